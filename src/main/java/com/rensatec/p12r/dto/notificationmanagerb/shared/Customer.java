/*
 * Read-only audited customer made of an id and its identity document, both of which are compared
 * in equals and hashed together.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * Customer audited for a notification.
 */
public class Customer {

    private String id;
    private IdentityDocument identityDocument;

    public String getId() {
        return id;
    }

    public IdentityDocument getIdentityDocument() {
        return identityDocument;
    }

    @Override
    public String toString() {
        // The id is quoted and the document is appended through its own toString, so a customer
        // with id C1 and no document renders {"id":"C1", "identityDocument":null}.
        return "{ \"id\":\"" + id + "\"" + ", \"identityDocument\":" + identityDocument + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, identityDocument);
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
        final Customer other = (Customer) obj;
        // Both fields must match, and through Objects.equals two nulls count as equal.
        if (Objects.equals(id, other.id)
                && Objects.equals(identityDocument, other.identityDocument)) {
            return true;
        }
        return false;
    }

}
