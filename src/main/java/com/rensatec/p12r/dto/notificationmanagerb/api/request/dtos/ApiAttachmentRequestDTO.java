/*
 * Holds an attachment's name, MIME type and content, filled through three void setters and never
 * read back in this class. Attachments are compared on all three fields, with equals and hashCode
 * working on the same set so they agree.
 */
package com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos;

import java.util.Objects;

/**
 * One attachment of a notification, its content in base64.
 */
public class ApiAttachmentRequestDTO {
    protected String name;
    protected String mimeType;
    protected String content;

    public void setName(final String name) {
        this.name = name;
    }

    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Writes one flat object with no class-name key, separating fields with a comma and space,
        // as in {"name":"a.pdf", "mimeType":"application/pdf", "content":"..."}, and prints unset
        // fields as "null".
        return "{\"name\":\"" + name + "\"" + ", \"mimeType\":\"" + mimeType + "\"" + ", \"content\":\"" + content + "\"" + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, mimeType, name);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass keeps equality within this exact class, so a subclass instance with
        // the same fields is not equal to an instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ApiAttachmentRequestDTO other = (ApiAttachmentRequestDTO) obj;
        if (Objects.equals(content, other.content) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(name, other.name)) {
            return true;
        }
        return false;
    }
}
