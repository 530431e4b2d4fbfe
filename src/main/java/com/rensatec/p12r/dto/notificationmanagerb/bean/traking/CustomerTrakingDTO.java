/*
 * Mutable carrier for one customer's tracking data: the id and identity document from the audit,
 * plus an email and a phone. Value equality covers all four fields, so two instances built from
 * the same customer and user compare equal and hash alike.
 */
package com.rensatec.p12r.dto.notificationmanagerb.bean.traking;

import com.rensatec.p12r.dto.notificationmanagerb.shared.IdentityDocument;

import java.util.Objects;

/**
 * Tracking form of one audited customer, with the contact data of the matching user.
 */
public class CustomerTrakingDTO {

    private String id;
    private IdentityDocument identityDocument;
    private String email;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public IdentityDocument getIdentityDocument() {
        return identityDocument;
    }

    public void setIdentityDocument(final IdentityDocument identityDocument) {
        this.identityDocument = identityDocument;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Produces JSON-like text. A null string field prints as "null" inside quotes, so a null
        // id gives "id":"null", while a null identityDocument prints as bare null.
        return "{ \"id\":\"" + id + "\"" + ", \"identityDocument\":" + identityDocument + ", \"email\":\"" + email + "\"" + ", \"phone\":\"" + phone + "\"" + "}";
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(email, id, identityDocument, phone);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals a base
        // instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CustomerTrakingDTO other = (CustomerTrakingDTO) obj;
        if (Objects.equals(email, other.email)
                && Objects.equals(id, other.id)
                && Objects.equals(identityDocument, other.identityDocument)
                && Objects.equals(phone, other.phone)) {
            return true;
        }
        return false;
    }

}
