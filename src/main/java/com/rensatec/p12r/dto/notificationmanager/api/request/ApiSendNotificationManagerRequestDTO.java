/*
 * Carries the fields of a notification send request: two identifiers, a language, recipient users,
 * a free-form data map and attachments, each read and written through a plain getter and setter.
 * Setters keep the caller's references as given, so the lists and the map stay shared with whoever
 * built them. Equality, hashing and the JSON-shaped toString all use the same six fields.
 */
package com.rensatec.p12r.dto.notificationmanager.api.request;

import com.rensatec.p12r.dto.notificationmanager.api.request.dtos.ApiAttachmentRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.api.request.dtos.ApiUserRequestDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ApiSendNotificationManagerRequestDTO {

    protected String externalId;
    protected String notificationTypeId;
    protected String language;
    protected List<ApiUserRequestDTO> users;
    /**
     * Values are typed as Object, so any kind of value can be put here; toString prints the whole
     * map unquoted through its own toString.
     */
    protected Map<String, Object> data;
    protected List<ApiAttachmentRequestDTO> attachments;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<ApiUserRequestDTO> getUsers() {
        return users;
    }

    public void setUsers(List<ApiUserRequestDTO> users) {
        this.users = users;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public List<ApiAttachmentRequestDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ApiAttachmentRequestDTO> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        // Builds JSON-shaped text by hand: the three String fields are wrapped in quotes, while
        // users, data and attachments are appended unquoted through their own toString. A null
        // String therefore prints as "null" inside quotes; for example, externalId "A1" with
        // nothing else set gives
        // {"ApiSendNotificationManagerRequestDTO":{"externalId":"A1","notificationTypeId":"null",...}}.
        builder.append("{\"ApiSendNotificationManagerRequestDTO\":{");
        builder.append("\"externalId\":\"").append(this.externalId).append("\"");
        builder.append(",\"notificationTypeId\":\"").append(this.notificationTypeId).append("\"");
        builder.append(",\"language\":\"").append(this.language).append("\"");
        builder.append(",\"users\":").append(this.users);
        builder.append(",\"data\":").append(this.data);
        builder.append(",\"attachments\":").append(this.attachments);
        builder.append("}}");

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests hash alike; changing
        // any field after the object is placed in a hash-based collection changes its hash.
        return Objects.hash(this.attachments, this.data, this.externalId, this.language, this.notificationTypeId, this.users);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class rather than instanceof, so a subclass instance never
        // equals an instance of this class, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApiSendNotificationManagerRequestDTO other = (ApiSendNotificationManagerRequestDTO) obj;
        if (Objects.equals(this.attachments, other.attachments) && Objects.equals(this.data, other.data) && Objects.equals(this.externalId, other.externalId)
                && Objects.equals(this.language, other.language) && Objects.equals(this.notificationTypeId, other.notificationTypeId) && Objects.equals(this.users, other.users)) {
            return true;
        }
        return false;
    }

}
