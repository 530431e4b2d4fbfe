/*
 * Names the three recipient kinds; each getValue returns text equal to the constant's own name.
 */
package com.rensatec.p12r.dto.notificationmanagerb.enums;

public enum RecipientTypeEnums {
    TO("TO"), CC("CC"), BCC("BCC");

    private String value;

    private RecipientTypeEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
