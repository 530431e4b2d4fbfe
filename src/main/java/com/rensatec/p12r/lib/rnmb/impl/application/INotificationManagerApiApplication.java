/*
 * Contract for calling the notification manager API in two steps: obtain an auth token, then send
 * a list of requests with that token.
 */
package com.rensatec.p12r.lib.rnmb.impl.application;

import com.rensatec.p12r.dto.notificationmanagerb.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiAuthNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiSendNotificationManagerResponseDTO;

import java.util.List;

public interface INotificationManagerApiApplication {

	
	public ApiAuthNotificationManagerResponseDTO generateApiAuthToken();
	
	
	/**
	 * Takes the token object returned by generateApiAuthToken together with the list of requests
	 * to send.
	 */
	public ApiSendNotificationManagerResponseDTO apiSendNotification(List<ApiSendNotificationManagerRequestDTO> apiSendNotificationManagerRequestDTOs, ApiAuthNotificationManagerResponseDTO apiAuthNotificationManagerTokenDTO);
	
}
