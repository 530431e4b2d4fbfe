package com.rensatec.p12r.dto.notificationmanager.request;

import com.rensatec.p12r.dto.notificationmanager.api.request.dtos.ApiUserRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.AuditRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.MessageMapDTO;

import java.util.List;

/**
 * The type Send notification batch request dto.
 */
public class SendNotificationBatchRequestDTO {

    /**
     * No equals or hashCode is declared here, so two batch requests compare by identity, even with
     * equal fields.
     */
    private String notificationTypeId;

    /**
     * Holds ApiUserRequestDTO entries, while the online request holds UserRequestDTO entries.
     */
    private List<ApiUserRequestDTO> users;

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
    public List<ApiUserRequestDTO> getUsers() {
        return users;
    }

    /**
     * Sets users.
     *
     * @param users the users
     */
    public void setUsers(List<ApiUserRequestDTO> users) {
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

    /**
     * Builds JSON-shaped text. A null notificationTypeId prints as "null" inside quotes. Users,
     * messageMaps and audit are written through their own toString, and if null they print as bare
     * null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"SendNotificationBatchRequestDTO\":{\"notificationTypeId\":\"");
        builder.append(this.notificationTypeId);
        builder.append("\"");
        builder.append(", \"users\":");
        builder.append(this.users);

        builder.append(", \"messageMaps\":");
        builder.append(this.messageMaps);
        builder.append(", \"audit\":");
        builder.append(this.audit);
        builder.append("}}");
        return builder.toString();
    }
}
