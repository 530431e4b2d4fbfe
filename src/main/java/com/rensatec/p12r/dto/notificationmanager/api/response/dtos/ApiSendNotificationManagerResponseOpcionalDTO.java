/*
 * Gives a response shape in which data is the list of link entries itself rather than a wrapper
 * object. The field starts null, and toString prints it unquoted, so an unset list shows as
 * "data":null.
 */
package com.rensatec.p12r.dto.notificationmanager.api.response.dtos;

import java.util.List;

public class ApiSendNotificationManagerResponseOpcionalDTO {

    private List<ApiLinkResponseDTO> data;

    public List<ApiLinkResponseDTO> getData() {
        return data;
    }

    public void setData(List<ApiLinkResponseDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"ApiSendNotificationManagerResponseOpcionalDTO\":{");
        builder.append("\"data\":").append(this.data);
        builder.append("}}");

        return builder.toString();
    }
}
