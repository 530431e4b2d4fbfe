/*
 * Wraps one ProductBean behind a chaining setter. Its equals and hashCode hand off to
 * ProductBean's own, so two contracts are equal exactly when their products are equal or both are
 * null.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

/**
 * Contract of the audited notification; setProduct returns this so it chains.
 */
public class ContractBean {

    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Returning this lets a contract and its product be built in one expression, for example new
     * ContractBean().setProduct(new ProductBean().setId("P1")).
     */
    public ContractBean setProduct(final ProductBean product) {
        this.product = product;
        return this;
    }

    @Override
    public String toString() {
        // Embeds the product's own toString without quotes, so a null product prints as a bare
        // null: {"ContractBean":{"product":null}}.
        return "{\"ContractBean\":{\"product\":" + this.product + "}}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.product);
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
        final ContractBean other = (ContractBean) obj;
        if (Objects.equals(this.product, other.product)) {
            return true;
        }
        return false;
    }
}
