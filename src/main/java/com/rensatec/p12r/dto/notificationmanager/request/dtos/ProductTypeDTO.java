package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Product type dto.
 */
public class ProductTypeDTO {

    private String id;

    private SubproductTypeDTO subproductType;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     * @return this product type dto
     */
    public ProductTypeDTO setId(String id) {
        // Returning this lets id and subproductType be set in one chained expression.
        this.id = id;
        return this;
    }

    /**
     * Gets subproduct type.
     *
     * @return the subproduct type
     */
    public SubproductTypeDTO getSubproductType() {
        return subproductType;
    }

    /**
     * Sets subproduct type.
     *
     * @param subproductType the subproduct type
     * @return this product type dto
     */
    public ProductTypeDTO setSubproductType(SubproductTypeDTO subproductType) {
        this.subproductType = subproductType;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"ProductTypeDTO\":{\"id\":\"");
        builder.append(this.id);
        builder.append("\"");
        builder.append(", \"subproductType\":");
        // SubproductType is written through its own toString without quotes, so a null value
        // prints as bare null.
        builder.append(this.subproductType);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash covers exactly the fields equals compares. Adding a field to only one of them
        // breaks hash-based lookups.
        return Objects.hash(id, subproductType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ProductTypeDTO other = (ProductTypeDTO) obj;
        // SubproductType equality is decided by SubproductTypeDTO's equals, and two nulls count as
        // equal.
        return Objects.equals(id, other.id) && Objects.equals(subproductType, other.subproductType);
    }

}
