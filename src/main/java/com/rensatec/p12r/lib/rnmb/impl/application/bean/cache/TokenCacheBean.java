/*
 * Holds at most one auth token response. refreshTokenBean sets it to null, so getTokenDTO returns
 * null until a token is set again.
 */
package com.rensatec.p12r.lib.rnmb.impl.application.bean.cache;

import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiAuthNotificationManagerResponseDTO;

public class TokenCacheBean {

	private ApiAuthNotificationManagerResponseDTO tokenDTO;

	
	public ApiAuthNotificationManagerResponseDTO getTokenDTO() {
		return tokenDTO;
	}

	
	public void setTokenDTO(ApiAuthNotificationManagerResponseDTO tokenDTO) {
		this.tokenDTO = tokenDTO;
	}

	
	public void refreshTokenBean(){
		this.tokenDTO = null;
	}


}
