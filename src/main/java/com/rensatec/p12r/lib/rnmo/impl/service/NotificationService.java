/*
 * Contract for sending a list of notification requests on behalf of an audit user.
 */
package com.rensatec.p12r.lib.rnmo.impl.service;

import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

public interface NotificationService {
	
	public void sendNotifications(List<SendNotificationOnlineRequestDTO> input, String userAudit);
	
}
