/*
 * Maps each notification batch setting to a string: two are dotted credential keys, and two are
 * path segments naming the send and token endpoints.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.enums;

public enum NotificationBatchPropertiesEnum {

    USERNAME("credentials.api.sendNotificationBatch.username"),
    PASSWORD("credentials.api.sendNotificationBatch.password"),
    URL_PATH_SEND_NOTIFICATION("sendNotificationBatch"),
    URL_PATH_AUTH_NOTIFICATION("jwtNotificationBatch");

    private String value;

    private NotificationBatchPropertiesEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
