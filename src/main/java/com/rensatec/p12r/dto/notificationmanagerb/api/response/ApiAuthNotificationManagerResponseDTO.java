package com.rensatec.p12r.dto.notificationmanagerb.api.response;

/**
 * Token answered by the notification manager API; the field keeps the API's JSON name.
 */
public class ApiAuthNotificationManagerResponseDTO {

    protected String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
