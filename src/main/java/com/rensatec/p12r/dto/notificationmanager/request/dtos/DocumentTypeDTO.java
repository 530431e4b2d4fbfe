/*
 * Holds one id with a getter and a setter that returns this, and treats two instances as equal
 * when their ids match through Objects.equals, including when both are null. hashCode uses the
 * same id, so the two stay consistent.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Document type dto.
 */
public class DocumentTypeDTO {

    private String id;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     * @return this document type dto
     */
    public DocumentTypeDTO setId(String id) {
        this.id = id;
        // Handing back this lets a caller build and pass one in a single expression, such as new
        // DocumentTypeDTO().setId("D1").
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An id of D1 prints {"DocumentTypeDTO":{"id":"D1"}}, and an unset id prints as null
        // inside quotes.
        builder.append("{\"DocumentTypeDTO\":{\"id\":\"");
        builder.append(this.id);
        builder.append("\"}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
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
        DocumentTypeDTO other = (DocumentTypeDTO) obj;
        return Objects.equals(id, other.id);
    }

}
