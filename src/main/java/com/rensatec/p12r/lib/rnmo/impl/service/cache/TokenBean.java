package com.rensatec.p12r.lib.rnmo.impl.service.cache;

import com.rensatec.p12r.dto.notificationmanager.api.response.ApiAuthNotificationManagerResponseDTO;

/**
 * Bean en caché para el almacenamiento del token de Notification Manager
 *
 */
public class TokenBean {
	
	private ApiAuthNotificationManagerResponseDTO tokenDTO;

	/**
	 * @return El tokenDTO almacenado
	 */
	public ApiAuthNotificationManagerResponseDTO getTokenDTO() {
		return tokenDTO;
	}

	/**
	 * @param tokenDTO el valor de tokenDTO a asignar
	 */
	public void setTokenDTO(ApiAuthNotificationManagerResponseDTO tokenDTO) {
		this.tokenDTO = tokenDTO;
	}
	
	/**
	 * Método para eliminar el token almacenado
	 */
	public void refreshTokenBean() {
		// Setting the token to null is how an expired token is discarded. The master service calls
		// this before retrying a send.
		this.tokenDTO = null;
	}
	
	
}
