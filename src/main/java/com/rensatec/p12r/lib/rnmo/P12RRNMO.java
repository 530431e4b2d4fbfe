package com.rensatec.p12r.lib.rnmo;

import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

/**
 * Contract for sending a whole list of online notifications under one backend user name.
 */
public interface P12RRNMO {

    /**
     * Method to send the notifications in the Online Notification List
     * 
     * @param notificationOnlineRequestDTOList notifications to send
     * @param backendUserName backend user name
     */
    public void executeSendNotifications(List<SendNotificationOnlineRequestDTO> notificationOnlineRequestDTOList, String backendUserName);

}
