/*
 * Alternative response shape whose data field is the link list itself, with no wrapping object
 * between; equality is by object identity.
 */
package com.rensatec.p12r.dto.notificationmanagerb.api.response.dtos;

import java.util.List;

public class ApiSendNotificationManagerResponseOpcionalDTO {

    private List<ApiLinkResponseDTO> data;

    public List<ApiLinkResponseDTO> getData() {
        return data;
    }

    public void setData(final List<ApiLinkResponseDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "{\"data\":" + data + "}";
    }

}
