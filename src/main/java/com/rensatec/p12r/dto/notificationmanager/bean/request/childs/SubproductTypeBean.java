/*
 * Holds one id behind a chaining setter and treats two instances as equal when their ids match
 * through Objects.equals, including when both are null. hashCode uses the same id, so the two stay
 * consistent.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

/**
 * Subproduct type of the audited product.
 */
public class SubproductTypeBean {

    private String id;

    public String getId() {
        return id;
    }

    /**
     * Returning this lets the call sit inside a builder chain.
     */
    public SubproductTypeBean setId(final String id) {
        this.id = id;
        return this;
    }

    @Override
    public String toString() {
        // An id of S1 prints {"SubproductTypeBean":{"id":"S1"}}, and a null id prints as the
        // quoted text null.
        return "{\"SubproductTypeBean\":{\"id\":\"" + this.id + "\"}}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id);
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
        final SubproductTypeBean other = (SubproductTypeBean) obj;
        if (Objects.equals(this.id, other.id)) {
            return true;
        }
        return false;
    }
}
