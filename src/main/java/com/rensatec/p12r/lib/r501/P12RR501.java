/*
 * Contract with one void operation that takes a list of online notification requests and a channel
 * identifier.
 */
package com.rensatec.p12r.lib.r501;

import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

public interface P12RR501 {
    void executeProccesarEnviarNotificacion(List<SendNotificationOnlineRequestDTO> listSendNotificationRequest, String channelId);
}
