/*
 * Identifies one customer by an id and an identity document, and serves as an element of the
 * audit's customers list. Both setters return this for chaining. equals and hashCode compare the
 * two fields, so list equality in the audit bean depends on them.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

public class CustomerBean {

    private String id;

    private IdentityDocumentBean identityDocument;

    public String getId() {
        return id;
    }

    public CustomerBean setId(final String id) {
        this.id = id;
        return this;
    }

    public IdentityDocumentBean getIdentityDocument() {
        return identityDocument;
    }

    public CustomerBean setIdentityDocument(final IdentityDocumentBean identityDocument) {
        this.identityDocument = identityDocument;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.identityDocument);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match; Objects.equals treats a null identityDocument on both
        // sides as equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CustomerBean other = (CustomerBean) obj;
        if (Objects.equals(this.id, other.id) && Objects.equals(this.identityDocument, other.identityDocument)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "{\"CustomerBean\":{\"id\":\"" + this.id + "\",\"identityDocument\":" + this.identityDocument + "}}";
    }
}
