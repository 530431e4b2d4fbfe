package com.rensatec.p12r.dto.notificationmanager.request;

import com.rensatec.p12r.dto.notificationmanager.request.dtos.AuditRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.MessageMapDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.UserRequestDTO;

import java.util.List;
import java.util.Objects;

/**
 * The type Send notification online request dto.
 */
public class SendNotificationOnlineRequestDTO {

    private String notificationTypeId;

    private List<UserRequestDTO> users;

    private List<MessageMapDTO> messageMaps;

    private AuditRequestDTO audit;

    /**
     * Gets notification type id.
     *
     * @return the notification type id
     */
    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    /**
     * Sets notification type id.
     *
     * @param notificationTypeId the notification type id
     */
    public void setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    /**
     * Gets users.
     *
     * @return the users
     */
    public List<UserRequestDTO> getUsers() {
        return users;
    }

    /**
     * Sets users.
     *
     * @param users the users
     */
    public void setUsers(List<UserRequestDTO> users) {
        this.users = users;
    }

    /**
     * Gets message maps.
     *
     * @return the message maps
     */
    public List<MessageMapDTO> getMessageMaps() {
        return messageMaps;
    }

    /**
     * Sets message maps.
     *
     * @param messageMaps the message maps
     */
    public void setMessageMaps(List<MessageMapDTO> messageMaps) {
        this.messageMaps = messageMaps;
    }

    /**
     * Gets audit.
     *
     * @return the audit
     */
    public AuditRequestDTO getAudit() {
        return audit;
    }

    /**
     * Sets audit.
     *
     * @param audit the audit
     */
    public void setAudit(AuditRequestDTO audit) {
        this.audit = audit;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The runs of spaces after each opening brace and comma are part of the literals, so they
        // appear in every output string.
        builder.append("{\"SendNotificationOnlineRequestDTO\":{                        \"notificationTypeId\":\"");
        builder.append(this.notificationTypeId);
        builder.append("\"");
        builder.append(",                         \"users\":");
        builder.append(this.users);

        builder.append(",                         \"messageMaps\":");
        builder.append(this.messageMaps);
        builder.append(",                         \"audit\":");
        builder.append(this.audit);
        builder.append("}}");
        return builder.toString();
    }

    /**
     * The hash covers the same four fields that equals compares. A field added to one must be
     * added to the other, or equal requests could land in different hash buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(audit, messageMaps, notificationTypeId, users);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match means a subclass instance never equals this type, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SendNotificationOnlineRequestDTO other = (SendNotificationOnlineRequestDTO) obj;
        // Lists compare element by element in order, so the same users in another order make two
        // requests unequal. A null field equals only a null field.
        return Objects.equals(audit, other.audit) && Objects.equals(messageMaps, other.messageMaps) && Objects.equals(notificationTypeId, other.notificationTypeId) && Objects.equals(users, other.users);
    }

}
