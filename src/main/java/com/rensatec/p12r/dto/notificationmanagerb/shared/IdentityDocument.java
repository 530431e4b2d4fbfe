/*
 * Pairs a document type with a document number; both setters return this so the pair can be built
 * in one chained expression. Two documents are equal only when type and number both match, and
 * hashCode uses the same two fields.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

public class IdentityDocument {

    private DocumentType documentType;
    /**
     * Kept as a String, so leading zeros survive and equality is an exact text match.
     */
    private String documentNumber;

    public DocumentType getDocumentType() {
        return documentType;
    }

    public IdentityDocument setDocumentType(final DocumentType documentType) {
        this.documentType = documentType;
        return this;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public IdentityDocument setDocumentNumber(final String documentNumber) {
        this.documentNumber = documentNumber;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentNumber, documentType);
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
        final IdentityDocument other = (IdentityDocument) obj;
        if (Objects.equals(documentNumber, other.documentNumber)
                && Objects.equals(documentType, other.documentType)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The number is quoted; the type is rendered by DocumentType's own toString.
        return "{ \"documentType\":" + documentType + ", \"documentNumber\":\"" + documentNumber + "\"" + "}";
    }

}
