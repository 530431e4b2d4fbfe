/*
 * Wraps the single Product that a notification's contract refers to. With no setter, the product
 * is filled from outside, and equality, hash and text all defer to that product.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * Contract that a notification is about.
 */
public class Contract {

    private Product product;

    public Product getProduct() {
        return product;
    }

    @Override
    public String toString() {
        // The nested product is appended through its own toString, or as bare null when it is
        // absent.
        return "{ \"product\":" + product + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(product);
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
        final Contract other = (Contract) obj;
        if (Objects.equals(product, other.product)) {
            return true;
        }
        return false;
    }

}
