/*
 * Holds the list of links returned inside a send response; links starts as null until setLinks is
 * called, and toString prints null then.
 */
package com.rensatec.p12r.dto.notificationmanagerb.api.response.dtos;

import java.util.List;

public class ApiDataResponseDTO {

    private List<ApiLinkResponseDTO> links = null;

    public List<ApiLinkResponseDTO> getLinks() {
        return links;
    }

    public void setLinks(final List<ApiLinkResponseDTO> links) {
        this.links = links;
    }

    @Override
    public String toString() {
        return "{ \"links\":" + links + "}";
    }
}
