/*
 * Pairs a document number with a nested DocumentTypeDTO, both exposed through getters only, and
 * compares documents by value. equals needs both the numbers and the document types to match, the
 * type comparison going through DocumentTypeDTO's id-based equals, and hashCode hashes the same
 * two fields. Two documents with one number but different type ids are therefore distinct.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Identity document dto.
 */
public class IdentityDocumentDTO {

    private DocumentTypeDTO documentType;

    private String documentNumber;

    /**
     * Gets document type.
     *
     * @return the document type
     */
    public DocumentTypeDTO getDocumentType() {
        return documentType;
    }

    /**
     * Gets document number.
     *
     * @return the document number
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nests the type without quotes and quotes the number, for example
        // {"IdentityDocumentDTO":{"documentType":{"DocumentTypeDTO":{"id":"D1"}},
        // "documentNumber":"123"}}.
        builder.append("{\"IdentityDocumentDTO\":{\"documentType\":");
        builder.append(this.documentType);
        builder.append(", \"documentNumber\":\"");
        builder.append(this.documentNumber);
        builder.append("\"}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentNumber, documentType);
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
        IdentityDocumentDTO other = (IdentityDocumentDTO) obj;
        return Objects.equals(documentNumber, other.documentNumber) && Objects.equals(documentType, other.documentType);
    }

}
