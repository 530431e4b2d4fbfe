package com.rensatec.p12r.dto.notificationmanagerb.dto.request;

import com.rensatec.p12r.dto.notificationmanagerb.shared.RequestNotificationGeneric;

/**
 * One request of the batch: the generic notification request plus the id that its response
 * carries back.
 */
public class SendNotificationBatchRequestDTO extends RequestNotificationGeneric {

    private String id;

    public String getId() {
        return id;
    }
}
