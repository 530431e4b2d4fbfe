package com.rensatec.p12r.dto.notificationmanagerb.api.response.dtos;

/**
 * Link to one notification that the notification manager accepted.
 */
public class ApiLinkResponseDTO {

    private String href;

    public String getHref() {
        return href;
    }

    @Override
    public String toString() {
        return "{ \"href\":\"" + href + "\"}";
    }
}
