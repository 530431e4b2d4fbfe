/*
 * Product of a contract, made of an id that its setter can reset and a read-only ProductType, both
 * compared in equals and hashed.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * Product of a contract.
 */
public class Product {

    private String id;
    private ProductType productType;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public ProductType getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        // The product type is nested through its own toString, which in turn nests the subproduct
        // type, so the text of a Product shows the whole chain.
        return "{ \"id\":\"" + id + "\"" + ", \"productType\":" + productType + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, productType);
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
        final Product other = (Product) obj;
        if (Objects.equals(id, other.id)
                && Objects.equals(productType, other.productType)) {
            return true;
        }
        return false;
    }

}
