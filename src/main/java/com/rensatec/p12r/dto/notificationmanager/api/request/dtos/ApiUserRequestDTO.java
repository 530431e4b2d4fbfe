/*
 * Collects one recipient's user id, user type, e-mail, recipient type and country through five
 * setters, with no getters here, and compares recipients by value. equals checks all five fields
 * with Objects.equals and hashCode hashes the same five, so the two stay consistent. The fields
 * stay mutable, so setting one after the object has gone into a hash set or map changes its hash
 * there.
 */
package com.rensatec.p12r.dto.notificationmanager.api.request.dtos;

import java.util.Objects;

/**
 * One recipient of a notification, as the notification manager API takes it.
 */
public class ApiUserRequestDTO {

    protected String userId;
    protected String userType;
    protected String email;
    protected String recipientType;
    protected String country;

    /**
     * These setters return void rather than this, so each call must be its own statement.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        // Unset fields print as the quoted text null, so with only userId U1 set the output is
        // {"ApiUserRequestDTO":{"userId":"U1","userType":"null","email":"null","recipientType":"null","country":"null"}}.
        builder.append("{\"ApiUserRequestDTO\":{");
        builder.append("\"userId\":\"").append(this.userId).append("\"");
        builder.append(",\"userType\":\"").append(this.userType).append("\"");
        builder.append(",\"email\":\"").append(this.email).append("\"");
        builder.append(",\"recipientType\":\"").append(this.recipientType).append("\"");
        builder.append(",\"country\":\"").append(this.country).append("\"");
        builder.append("}}");

        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.country, this.email, this.recipientType, this.userId, this.userType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requiring the exact same class keeps a subclass with the same five values unequal to an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApiUserRequestDTO other = (ApiUserRequestDTO) obj;
        // All five fields must match, and a null matches only another null.
        if (Objects.equals(this.country, other.country) && Objects.equals(this.email, other.email) && Objects.equals(this.recipientType, other.recipientType)
                && Objects.equals(this.userId, other.userId) && Objects.equals(this.userType, other.userType)) {
            return true;
        }
        return false;
    }

}
