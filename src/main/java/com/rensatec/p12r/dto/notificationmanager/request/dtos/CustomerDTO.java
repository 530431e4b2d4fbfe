/*
 * Holds a customer id and a nested IdentityDocumentDTO, both readable through getters only, and
 * compares customers on both. equals needs the ids and the identity documents to match, and
 * hashCode mixes the same two, so customers sharing an id but holding different documents are
 * distinct.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Customer dto.
 */
public class CustomerDTO {

    private String id;

    private IdentityDocumentDTO identityDocument;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets identity document.
     *
     * @return the identity document
     */
    public IdentityDocumentDTO getIdentityDocument() {
        return identityDocument;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Quotes the id and nests the document without quotes after a comma and space, as in
        // {"CustomerDTO":{"id":"C1", "identityDocument":null}} when no document is set.
        builder.append("{\"CustomerDTO\":{\"id\":\"");
        builder.append(this.id);
        builder.append("\", \"identityDocument\":");
        builder.append(this.identityDocument);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, identityDocument);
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
        CustomerDTO other = (CustomerDTO) obj;
        return Objects.equals(id, other.id) && Objects.equals(identityDocument, other.identityDocument);
    }

}
