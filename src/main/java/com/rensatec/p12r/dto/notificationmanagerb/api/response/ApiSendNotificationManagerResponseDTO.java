/*
 * Wraps the send response in one data field; toString nests the inner object's text under a data
 * key, and equality stays by object identity.
 */
package com.rensatec.p12r.dto.notificationmanagerb.api.response;

import com.rensatec.p12r.dto.notificationmanagerb.api.response.dtos.ApiDataResponseDTO;

public class ApiSendNotificationManagerResponseDTO {

    protected ApiDataResponseDTO data;

    public ApiDataResponseDTO getData() {
        return data;
    }

    public void setData(final ApiDataResponseDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "{ \"data\":" + data + "}";
    }
}
