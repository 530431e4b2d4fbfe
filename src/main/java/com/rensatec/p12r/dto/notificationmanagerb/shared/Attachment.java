/*
 * Read-only reference to a file kept in a bucket, holding the file id, the MIME type and the
 * bucket id. The fields are filled from outside because the class has only getters, and equality
 * and hash use all three.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * File attached to a notification, kept in a bucket.
 */
public class Attachment {

    private String attachmentFileId;
    private String mimeType;
    private String bucketId;

    public String getAttachmentFileId() {
        return attachmentFileId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getBucketId() {
        return bucketId;
    }

    @Override
    public String toString() {
        // Each field is quoted, so a null value renders as "null" in quotes rather than as JSON
        // null.
        return "{ \"attachmentFileId\":\"" + attachmentFileId + "\"" + ", \"mimeType\":\"" + mimeType + "\"" + ", \"bucketId\":\"" + bucketId + "\"" + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(attachmentFileId, bucketId, mimeType);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass keeps equality symmetric, so a subclass instance never equals an
        // Attachment.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Attachment other = (Attachment) obj;
        if (Objects.equals(attachmentFileId, other.attachmentFileId)
                && Objects.equals(bucketId, other.bucketId)
                && Objects.equals(mimeType, other.mimeType)) {
            return true;
        }
        return false;
    }

}
