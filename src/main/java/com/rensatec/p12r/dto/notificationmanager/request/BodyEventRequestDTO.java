package com.rensatec.p12r.dto.notificationmanager.request;

import java.util.List;

/**
 * The type Body event request dto.
 */
public class BodyEventRequestDTO {

    private List<SendNotificationOnlineRequestDTO> notifications;

    /**
     * Gets notifications.
     *
     * @return the notifications
     */
    public List<SendNotificationOnlineRequestDTO> getNotifications() {
        return notifications;
    }

}
