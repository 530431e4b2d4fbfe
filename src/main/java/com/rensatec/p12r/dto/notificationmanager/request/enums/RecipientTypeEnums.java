package com.rensatec.p12r.dto.notificationmanager.request.enums;

/**
 * The enum Recipient type enums.
 */
public enum RecipientTypeEnums {
    /**
     * To recipient type enums.
     */
    TO("TO"),
    /**
     * Cc recipient type enums.
     */
    CC("CC"),
    /**
     * Bcc recipient type enums.
     */
    BCC("BCC");

    /**
     * The value.
     */
    private String value;

    /**
     * Instantiates a new Recipient type enums.
     *
     * @param value the value
     */
    RecipientTypeEnums(String value) {
        // Here each value equals the constant name, so valueOf on a value finds the constant. This
        // does not hold for DocumentTypeEnums.
        this.value = value;
    }

    /**
     * Get value string.
     *
     * @return the string
     */
    public String getValue() {
        return value;
    }
}
