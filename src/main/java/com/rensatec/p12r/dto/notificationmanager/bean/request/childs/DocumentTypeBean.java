/*
 * Holds a single id behind a chaining setter and compares beans by that id alone. equals and
 * hashCode both apply Objects to the id, so two beans with the same id, or with both ids null, are
 * equal.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Objects;

/**
 * Document type of an audited customer's identity document.
 */
public class DocumentTypeBean {

    private String id;

    public String getId() {
        return id;
    }

    /**
     * Returning this lets the setter be called inline while the enclosing object is being built.
     */
    public DocumentTypeBean setId(final String id) {
        this.id = id;
        return this;
    }

    @Override
    public String toString() {
        // The id is quoted, so a null id prints as the quoted text null rather than a bare null.
        return "{\"DocumentTypeBean\":{\"id\":\"" + this.id + "\"}}";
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
        final DocumentTypeBean other = (DocumentTypeBean) obj;
        if (Objects.equals(this.id, other.id)) {
            return true;
        }
        return false;
    }
}
