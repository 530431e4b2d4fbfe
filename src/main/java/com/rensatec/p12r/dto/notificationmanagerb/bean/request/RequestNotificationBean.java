/*
 * Pairs a batch request's id with the list of notification manager send requests built from it, on
 * top of the fields inherited from RequestNotificationGeneric.
 */
package com.rensatec.p12r.dto.notificationmanagerb.bean.request;

import com.rensatec.p12r.dto.notificationmanagerb.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.shared.RequestNotificationGeneric;

import java.util.List;

/**
 * A validated batch request with the notification manager requests built from it.
 */
public class RequestNotificationBean extends RequestNotificationGeneric {

    private String id;
    /**
     * The setter stores the given list reference and the getter returns that same reference; it is
     * null until the setter is called.
     */
    private List<ApiSendNotificationManagerRequestDTO> apiSendNotificationDTOs;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public List<ApiSendNotificationManagerRequestDTO> getApiSendNotificationDTOs() {
        return apiSendNotificationDTOs;
    }

    public void setApiSendNotificationDTOs(final List<ApiSendNotificationManagerRequestDTO> apiSendNotificationDTOs) {
        this.apiSendNotificationDTOs = apiSendNotificationDTOs;
    }
}
