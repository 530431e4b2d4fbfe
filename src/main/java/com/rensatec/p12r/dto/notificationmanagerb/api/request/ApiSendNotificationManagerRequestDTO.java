/*
 * Carries one send request for the notification service: the caller sets an external id, a
 * notification type id, a language, the recipient users, a free-form data map and attachments,
 * then reads them back through getters. equals, hashCode and toString all cover the same six
 * fields, so two requests with equal fields compare and hash alike.
 */
package com.rensatec.p12r.dto.notificationmanagerb.api.request;

import com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos.ApiAttachmentRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos.ApiUserRequestDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ApiSendNotificationManagerRequestDTO {
    protected String externalId;
    protected String notificationTypeId;
    protected String language;
    /**
     * The setter stores the list reference as given, so later changes by the caller show through
     * getUsers and also change equals and hashCode.
     */
    protected List<ApiUserRequestDTO> users;
    /**
     * Values are typed as Object, so equality of two requests rests on the map's own equals
     * applied to whatever values it holds.
     */
    protected Map<String, Object> data;
    protected List<ApiAttachmentRequestDTO> attachments;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(final String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public List<ApiUserRequestDTO> getUsers() {
        return users;
    }

    public void setUsers(final List<ApiUserRequestDTO> users) {
        this.users = users;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(final Map<String, Object> data) {
        this.data = data;
    }

    public List<ApiAttachmentRequestDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(final List<ApiAttachmentRequestDTO> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String toString() {
        // Builds JSON-like text by hand: the three string fields are wrapped in quotes as they
        // are, so a null prints as "null" in quotes, while users, data and attachments use their
        // own toString.
        return "{\"externalId\":\"" + externalId + "\"" + ", \"notificationTypeId\":\"" + notificationTypeId + "\""
                + ", \"language\":\"" + language + "\"" + ", \"users\":" + users + ", \"data\":" + data
                + ", \"attachments\":" + attachments + "}";
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; Objects.hash accepts nulls, so a
        // request with no fields set still hashes.
        return Objects.hash(attachments, data, externalId, language, notificationTypeId, users);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance never equals a base instance even
        // when every field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ApiSendNotificationManagerRequestDTO other = (ApiSendNotificationManagerRequestDTO) obj;
        if (Objects.equals(attachments, other.attachments) && Objects.equals(data, other.data)
                && Objects.equals(externalId, other.externalId)
                && Objects.equals(language, other.language)
                && Objects.equals(notificationTypeId, other.notificationTypeId)
                && Objects.equals(users, other.users)) {
            return true;
        }
        return false;
    }


}
