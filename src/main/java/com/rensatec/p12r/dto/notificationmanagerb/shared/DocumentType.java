/*
 * Holds only the id of an identity document's type, and equality, hash and text all depend on that
 * one id.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * Type of an identity document.
 */
public class DocumentType {

    private String id;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // An id of L renders as {"id":"L"}, and a null id renders as {"id":"null"}.
        return "{ \"id\":\"" + id + "\"" + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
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
        final DocumentType other = (DocumentType) obj;
        // Two null ids compare equal.
        if (Objects.equals(id, other.id)) {
            return true;
        }
        return false;
    }

}
