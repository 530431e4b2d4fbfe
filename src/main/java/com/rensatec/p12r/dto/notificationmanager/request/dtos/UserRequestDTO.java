/*
 * Holds a recipient's id, e-mail, phone and recipient type, read through getters only, and
 * compares recipients on all four. equals requires every field to match through Objects.equals and
 * hashCode hashes the same four, so the two stay consistent. A recipient that differs only in
 * phone therefore counts as a separate entry, for example in a set.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type User request dto.
 */
public class UserRequestDTO {

    private String id;

    private String email;

    private String phone;

    private String recipientType;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets phone.
     *
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Gets recipient type.
     *
     * @return the recipient type
     */
    public String getRecipientType() {
        return recipientType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Quotes every field and separates them with a comma and space. With only id U1 and
        // recipientType T set, the output is {"UserRequestDTO":{"id":"U1", "email":"null",
        // "phone":"null", "recipientType":"T"}}.
        builder.append("{\"UserRequestDTO\":{\"id\":\"");
        builder.append(this.id);
        builder.append("\", \"email\":\"");
        builder.append(this.email);
        builder.append("\", \"phone\":\"");
        builder.append(this.phone);
        builder.append("\", \"recipientType\":\"");
        builder.append(this.recipientType);
        builder.append("\"}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, id, phone, recipientType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UserRequestDTO other = (UserRequestDTO) obj;
        return Objects.equals(email, other.email) && Objects.equals(id, other.id) && Objects.equals(phone, other.phone) && Objects.equals(recipientType, other.recipientType);
    }

}
