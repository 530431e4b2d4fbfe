/*
 * Holds a product id and a ProductTypeBean, both set through setters that return this, and
 * compares products on both fields. The productType part of equals and hashCode is passed on to
 * ProductTypeBean's own methods.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

/**
 * Product of the audited contract; setters return this so they chain.
 */
public class ProductBean {

    private String id;

    private ProductTypeBean productType;

    public String getId() {
        return id;
    }

    public ProductBean setId(final String id) {
        this.id = id;
        return this;
    }

    public ProductTypeBean getProductType() {
        return productType;
    }

    /**
     * Chaining allows new ProductBean().setId("P1").setProductType(type) in one expression, and
     * neither setter checks for null.
     */
    public ProductBean setProductType(final ProductTypeBean productType) {
        this.productType = productType;
        return this;
    }

    @Override
    public String toString() {
        // The id is quoted but productType is nested without quotes, so an empty bean prints
        // {"ProductBean":{"id":"null","productType":null}}.
        return "{\"ProductBean\":{\"id\":\"" + this.id + "\",\"productType\":" + this.productType + "}}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.productType);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProductBean other = (ProductBean) obj;
        // Both fields must match, so a different productType alone makes two products with the
        // same id unequal.
        if (Objects.equals(this.id, other.id) && Objects.equals(this.productType, other.productType)) {
            return true;
        }
        return false;
    }
}
