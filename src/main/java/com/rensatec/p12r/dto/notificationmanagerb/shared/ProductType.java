/*
 * Product type with a settable id and a read-only SubproductType. Equality and hash cover both,
 * and a null subproduct type counts as equal to another null one.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * Type of a product.
 */
public class ProductType {

    private String id;
    private SubproductType subproductType;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public SubproductType getSubproductType() {
        return subproductType;
    }

    @Override
    public String toString() {
        // The subproduct type is appended unquoted, so a type with id SAVINGS and no subproduct
        // type renders {"id":"SAVINGS", "subproductType":null}.
        return "{ \"id\":\"" + id + "\"" + ", \"subproductType\":" + subproductType + "}";
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals.
        return Objects.hash(id, subproductType);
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
        final ProductType other = (ProductType) obj;
        if (Objects.equals(id, other.id)
                && Objects.equals(subproductType, other.subproductType)) {
            return true;
        }
        return false;
    }

}
