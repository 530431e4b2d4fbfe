package com.rensatec.p12r.dto.notificationmanager.request.enums;

/**
 * The enum Tecnical error.
 */
public enum TecnicalError {


    NOTIFICATION_MANAGER_TOKEN_EXPIRED("P12R00000500"),

    NOTIFICATION_MANAGER_UNAUTHORIZED("P12R00000501"),

    NOTIFICATION_MANAGER_INTERNAL_SERVER_ERROR("P12R00000502"),

    NOTIFICATION_MANAGER_NOT_HANDLED_ERROR("P12R00000503"),

    NOTIFICATION_MANAGER_TIMEOUT("P12R00000504"),

    /**
     * Code 510 comes after BusinessError's 505 to 509, not after 504. Unlike the other enums, the
     * code field here is final.
     */
    NOTIFICATION_MANAGER_CONFIG_NOT_RESULT("P12R00000510");

    /**
     * The Code.
     */
    private final String code;

    /**
     * Instantiates a new Tecnical error.
     *
     * @param code the code
     */
    TecnicalError(String code) {
        this.code = code;
    }

    /**
     * Gets code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }
}
