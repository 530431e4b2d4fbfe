/*
 * Carries a generic notification request: a notification type id, the users to notify, message
 * maps, audit context and one attachment, all set and read through plain accessors. Its fields are
 * protected so subclasses can reach them, yet equals compares exact classes, so a subclass never
 * equals a base instance. equals and hashCode use all five fields.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.List;
import java.util.Objects;

public class RequestNotificationGeneric {

    protected String notificationTypeId;
    /**
     * Lists are held by reference, so changes made after setUsers or setMessageMaps show through
     * the getters and alter equals and hashCode.
     */
    protected List<UserRequest> users;
    protected List<MessageMap> messageMaps;
    protected Audit audit;
    /**
     * A single attachment, unlike the attachment list in the API request.
     */
    protected Attachment attachment;

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(final String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public List<UserRequest> getUsers() {
        return users;
    }

    public void setUsers(final List<UserRequest> users) {
        this.users = users;
    }

    public List<MessageMap> getMessageMaps() {
        return messageMaps;
    }

    public void setMessageMaps(final List<MessageMap> messageMaps) {
        this.messageMaps = messageMaps;
    }

    public Audit getAudit() {
        return audit;
    }

    public void setAudit(final Audit audit) {
        this.audit = audit;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public void setAttachment(final Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public String toString() {
        // Only notificationTypeId is quoted; nested values use their own toString, and a null one
        // prints as null.
        return "{\"notificationTypeId\":\"" + notificationTypeId + "\"" + ", \"users\":" + users
                + ", \"messageMaps\":" + messageMaps + ", \"audit\":" + audit + ", \"attachment\":" + attachment + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(attachment, audit, messageMaps, notificationTypeId, users);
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
        final RequestNotificationGeneric other = (RequestNotificationGeneric) obj;
        if (Objects.equals(attachment, other.attachment) && Objects.equals(audit, other.audit)
                && Objects.equals(messageMaps, other.messageMaps)
                && Objects.equals(notificationTypeId, other.notificationTypeId)
                && Objects.equals(users, other.users)) {
            return true;
        }
        return false;
    }

}
