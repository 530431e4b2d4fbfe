/*
 * Takes a recipient's user id, user type, e-mail, recipient type and country through five void
 * setters, with no getters here, and compares recipients on all five. equals needs every field to
 * match through Objects.equals and hashCode hashes the same five. Because the fields stay
 * settable, changing one after the object has become a map key or set member changes its hash.
 */
package com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos;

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

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setUserType(final String userType) {
        this.userType = userType;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setRecipientType(final String recipientType) {
        this.recipientType = recipientType;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // Prints one flat object with no class-name key, so with only userId U1 set the output is
        // {"userId":"U1", "userType":"null", "email":"null", "recipientType":"null",
        // "country":"null"}.
        return "{\"userId\":\"" + userId + "\"" + ", \"userType\":\"" + userType + "\"" + ", \"email\":\"" + email + "\""
                + ", \"recipientType\":\"" + recipientType + "\"" + ", \"country\":\"" + country + "\"" + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(country, email, recipientType, userId, userType);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof keeps a subclass instance from equaling
        // an instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ApiUserRequestDTO other = (ApiUserRequestDTO) obj;
        if (Objects.equals(country, other.country) && Objects.equals(email, other.email)
                && Objects.equals(recipientType, other.recipientType)
                && Objects.equals(userId, other.userId)
                && Objects.equals(userType, other.userType)) {
            return true;
        }
        return false;
    }
}
