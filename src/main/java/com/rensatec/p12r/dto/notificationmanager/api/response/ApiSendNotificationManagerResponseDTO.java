/*
 * Wraps a single ApiDataResponseDTO as the data of a send-notification response. The setter stores
 * the reference as given, and toString nests the child's own text under "data" without quotes.
 */
package com.rensatec.p12r.dto.notificationmanager.api.response;

import com.rensatec.p12r.dto.notificationmanager.api.response.dtos.ApiDataResponseDTO;

public class ApiSendNotificationManagerResponseDTO {

    protected ApiDataResponseDTO data;

    public ApiDataResponseDTO getData() {
        return data;
    }

    public void setData(ApiDataResponseDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"ApiSendNotificationManagerResponseDTO\":{");
        builder.append("\"data\":").append(this.data);
        builder.append("}}");

        return builder.toString();
    }

}
