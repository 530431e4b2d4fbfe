/*
 * Describes an identity document as a document type plus a number, and is nested inside
 * CustomerBean. The setters return this, so a document can be built in one chained expression.
 * equals, hashCode and toString each use just these two fields.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

public class IdentityDocumentBean {

    private DocumentTypeBean documentType;

    private String documentNumber;

    public DocumentTypeBean getDocumentType() {
        return documentType;
    }

    public IdentityDocumentBean setDocumentType(final DocumentTypeBean documentType) {
        this.documentType = documentType;
        return this;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public IdentityDocumentBean setDocumentNumber(final String documentNumber) {
        this.documentNumber = documentNumber;
        return this;
    }

    @Override
    public int hashCode() {
        // The order of the arguments only affects the hash value; what keeps hashing consistent
        // with equals is that it hashes the same two fields equals compares.
        return Objects.hash(this.documentNumber, this.documentType);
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
        final IdentityDocumentBean other = (IdentityDocumentBean) obj;
        if (Objects.equals(this.documentNumber, other.documentNumber) && Objects.equals(this.documentType, other.documentType)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // documentNumber is quoted and documentType is nested unquoted, so an unset number prints
        // as "null" inside quotes.
        return "{\"IdentityDocumentBean\":{\"documentType\":" + this.documentType + "," + "\"documentNumber\":\"" + this.documentNumber + "\"" + "}}";
    }
}
