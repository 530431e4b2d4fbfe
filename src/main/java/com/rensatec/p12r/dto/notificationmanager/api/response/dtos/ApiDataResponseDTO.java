/*
 * Holds a list of link entries under links, which stays null until setLinks is called. toString
 * renders it as JSON-shaped text, taking the list part from the list's own toString.
 */
package com.rensatec.p12r.dto.notificationmanager.api.response.dtos;

import java.util.List;

public class ApiDataResponseDTO {

    private List<ApiLinkResponseDTO> links = null;

    public List<ApiLinkResponseDTO> getLinks() {
        return links;
    }

    public void setLinks(List<ApiLinkResponseDTO> links) {
        this.links = links;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"ApiDataResponseDTO\":{");
        builder.append("\"links\":").append(this.links);
        builder.append("}}");

        return builder.toString();
    }

}
