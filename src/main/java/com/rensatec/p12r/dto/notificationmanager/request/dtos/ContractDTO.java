/*
 * Holds one ProductDTO, which can be read through a getter but has no setter in this class. equals
 * and hashCode hand off to ProductDTO's own, so two contracts match exactly when their products
 * match.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Contract dto.
 */
public class ContractDTO {

    private ProductDTO product;

    /**
     * Gets product.
     *
     * @return the product
     */
    public ProductDTO getProduct() {
        return product;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appends the product through its own toString without quotes, so a missing product gives
        // {"ContractDTO":{"product":null}}.
        builder.append("{\"ContractDTO\":{\"product\":");
        builder.append(this.product);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(product);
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
        ContractDTO other = (ContractDTO) obj;
        return Objects.equals(product, other.product);
    }

}
