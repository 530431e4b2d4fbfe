/*
 * Holds one href, read through getHref and with no setter here, and prints it as
 * {"ApiLinkResponseDTO":{"href":"..."}}, where a missing href shows as "null".
 */
package com.rensatec.p12r.dto.notificationmanager.api.response.dtos;

public class ApiLinkResponseDTO {

    private String href;

    public String getHref() {
        return href;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"ApiLinkResponseDTO\":{");
        builder.append("\"href\":\"").append(this.href).append("\"");
        builder.append("}}");

        return builder.toString();
    }

}
