/*
 * Holds an attachment's name, MIME type and content and compares attachments by value: equals and
 * hashCode both use all three fields through Objects, so two attachments with the same values,
 * nulls included, are equal and hash alike. The fields are protected and this class has no
 * setters, so only code in this package or a subclass can fill them.
 */
package com.rensatec.p12r.dto.notificationmanager.api.request.dtos;

import java.util.Objects;

/**
 * One attachment of a notification, its content in base64.
 */
public class ApiAttachmentRequestDTO {

    protected String name;
    protected String mimeType;
    protected String content;

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        // Nests the fields under the class name, as in
        // {"ApiAttachmentRequestDTO":{"name":"a.pdf","mimeType":"application/pdf","content":"..."}},
        // and writes the whole content string out.
        builder.append("{\"ApiAttachmentRequestDTO\":{");
        builder.append("\"name\":\"").append(this.name).append("\"");
        builder.append(",\"mimeType\":\"").append(this.mimeType).append("\"");
        builder.append(",\"content\":\"").append(this.content).append("\"");
        builder.append("}}");

        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.content, this.mimeType, this.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, even when its fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApiAttachmentRequestDTO other = (ApiAttachmentRequestDTO) obj;
        if (Objects.equals(this.content, other.content) && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.name, other.name)) {
            return true;
        }
        return false;
    }

}
