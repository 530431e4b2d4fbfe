/*
 * Holds a product id and a nested ProductTypeDTO, both read-only here, and compares products on
 * both. The type part of equals and hashCode is passed on to ProductTypeDTO's own methods.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Product dto.
 */
public class ProductDTO {

    private String id;

    private ProductTypeDTO productType;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets product type.
     *
     * @return the product type
     */
    public ProductTypeDTO getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An id of P1 with no type prints {"ProductDTO":{"id":"P1", "productType":null}}, with the
        // type nested through its own toString.
        builder.append("{\"ProductDTO\":{\"id\":\"");
        builder.append(this.id);
        builder.append("\", \"productType\":");
        builder.append(this.productType);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, productType);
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
        ProductDTO other = (ProductDTO) obj;
        // Two products are equal only when both the ids and the product types match, and a null id
        // matches only another null id.
        return Objects.equals(id, other.id) && Objects.equals(productType, other.productType);
    }

}
