/*
 * Identifies a product type by an id and a nested subproduct type, with setters that return this
 * for chaining. equals, hashCode and toString all use exactly these two fields and delegate to
 * SubproductTypeBean for the nested part.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

public class ProductTypeBean {

    private String id;

    private SubproductTypeBean subproductType;

    public String getId() {
        return id;
    }

    public ProductTypeBean setId(final String id) {
        this.id = id;
        return this;
    }

    public SubproductTypeBean getSubproductType() {
        return subproductType;
    }

    public ProductTypeBean setSubproductType(final SubproductTypeBean subproductType) {
        this.subproductType = subproductType;
        return this;
    }

    @Override
    public String toString() {
        // id is quoted and subproductType is nested unquoted; with id "P1" and no subproduct set,
        // this yields {"ProductTypeBean":{"id":"P1","subproductType":null}}.
        return "{\"ProductTypeBean\":{\"id\":\"" + this.id + "\",\"subproductType\":" + this.subproductType + "}}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.subproductType);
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
        final ProductTypeBean other = (ProductTypeBean) obj;
        if (Objects.equals(this.id, other.id) && Objects.equals(this.subproductType, other.subproductType)) {
            return true;
        }
        return false;
    }

}
