/*
 * Contract for the remote notification manager. One call gets an authentication token, and the
 * other posts a batch of notification requests using that token.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api;

import com.rensatec.p12r.dto.notificationmanager.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.api.response.ApiAuthNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanager.api.response.ApiSendNotificationManagerResponseDTO;

import java.util.List;

public interface NotificationManagerApiService {
	
	public ApiAuthNotificationManagerResponseDTO generateApiAuthToken();
	
	public ApiSendNotificationManagerResponseDTO apiSendNotification(List<ApiSendNotificationManagerRequestDTO> inputSendNotifications, ApiAuthNotificationManagerResponseDTO inputAuth);
	
}
