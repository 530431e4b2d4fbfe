/*
 * Pairs each failure kind of the notification manager call with a fixed error code string, which
 * HandlerHttpExceptionUtils reads when it builds a BusinessException.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.enums;

public enum TecnicalError {

    NOTIFICATION_MANAGER_TOKEN_EXPIRED("P12R00000600"),
    NOTIFICATION_MANAGER_UNAUTHORIZED("P12R00000601"),
    NOTIFICATION_MANAGER_INTERNAL_SERVER_ERROR("P12R00000602"),
    NOTIFICATION_MANAGER_NOT_HANDLED_ERROR("P12R00000603"),
    NOTIFICATION_MANAGER_TIMEOUT("P12R00000604");

    private final String code;

    private TecnicalError(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
