/*
 * Holds one id, with a getter but no setter here, and compares instances on the id alone. equals
 * and hashCode both apply Objects to the id, so two null ids compare equal.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Subproduct type dto.
 */
public class SubproductTypeDTO {

    private String id;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An id of S1 gives {"SubproductTypeDTO":{"id":"S1"}}, and an unset id prints as null
        // inside quotes.
        builder.append("{\"SubproductTypeDTO\":{\"id\":\"");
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
        SubproductTypeDTO other = (SubproductTypeDTO) obj;
        return Objects.equals(id, other.id);
    }

}
