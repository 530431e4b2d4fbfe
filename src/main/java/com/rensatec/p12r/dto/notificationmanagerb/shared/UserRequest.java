/*
 * Read-only recipient of a notification, holding six string fields that are filled from outside.
 * Every field takes part in equals and hashCode, so two recipients that differ only in country or
 * user type are distinct.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * Recipient of a notification.
 */
public class UserRequest {

    private String id;
    private String email;
    private String phone;
    private String recipientType;
    private String userType;
    private String country;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecipientType() {
        return recipientType;
    }

    public String getUserType() {
        return userType;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        // All six values are quoted, so a recipient with only an id and an email set renders each
        // other field as "null" in quotes, for example "phone":"null".
        return "{ \"id\":\"" + id + "\"" + ", \"email\":\"" + email + "\"" + ", \"phone\":\"" + phone + "\"" + ", \"recipientType\":\"" + recipientType + "\"" + ", \"userType\":\"" + userType + "\"" + ", \"country\":\"" + country + "\"" + "}";
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals checks. Their order here need not match equals,
        // because only the set of fields matters for consistency.
        return Objects.hash(country, email, id, phone, recipientType, userType);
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
        final UserRequest other = (UserRequest) obj;
        if (Objects.equals(country, other.country)
                && Objects.equals(email, other.email)
                && Objects.equals(id, other.id)
                && Objects.equals(phone, other.phone)
                && Objects.equals(recipientType, other.recipientType)
                && Objects.equals(userType, other.userType)) {
            return true;
        }
        return false;
    }

}
