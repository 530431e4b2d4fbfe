package com.rensatec.p12r.dto.notificationmanager.configuration.enums;

/**
 * The enum User type enums.
 */
public enum UserTypeEnums {

    /**
     * The constant is named CU but its value is CUSTOMER, so matching on the value must use
     * getValue, not name or valueOf.
     */
    CU("CUSTOMER");

    /**
     * The value.
     */
    private String value;

    /**
     * Instantiates a new User type enums.
     *
     * @param value the value
     */
    UserTypeEnums(String value) {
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
