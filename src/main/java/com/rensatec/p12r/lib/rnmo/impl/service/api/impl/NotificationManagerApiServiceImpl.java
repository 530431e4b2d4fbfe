/*
 * Calls the notification manager through the internal connector. Getting a token first checks the
 * shared token cache. Only when the cache is empty does it post to the auth path with Basic
 * credentials built from configuration, and then it stores the returned DTO. Sending posts the
 * notification list with a Bearer header built from that token. In both calls, client, server and
 * timeout failures are converted by the parent class and thrown as BusinessException.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api.impl;

import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.p12r.dto.notificationmanager.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.api.response.ApiAuthNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanager.api.response.ApiSendNotificationManagerResponseDTO;
import com.rensatec.p12r.lib.rnmo.impl.service.api.NotificationManagerApiService;
import com.rensatec.p12r.lib.rnmo.impl.service.api.enums.KeyApiAuthNotificationManagerEnums;
import com.rensatec.p12r.lib.rnmo.impl.service.api.enums.KeyApiSendNotificationManagerEnums;
import com.rensatec.p12r.lib.rnmo.impl.service.api.enums.KeyPropertiesApiNotificactionManagerEnums;
import com.rensatec.p12r.lib.rnmo.impl.service.api.enums.KeysHeadersApiAuthNotificationManagerEnums;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

public class NotificationManagerApiServiceImpl extends NotificationManagerApiParentService implements NotificationManagerApiService {

	private static final Logger LOGGER = LoggerFactory.getLogger(NotificationManagerApiServiceImpl.class);

	@Override
	public ApiAuthNotificationManagerResponseDTO generateApiAuthToken() {
		String nameMethod = "generateApiAuthToken() | ";
		LOGGER.info("{} START [[", nameMethod);

		ApiAuthNotificationManagerResponseDTO response = null;
		
		try {
			// A cached token is returned as it is, so later calls skip the auth request.
			response = this.tokenBean.getTokenDTO();
			
			if (Objects.isNull(response)) {
				LOGGER.info("{} >>> Generar token", nameMethod);
				String authorizationHeader = generarAuthorizationHeader();
				
				HttpHeaders headers = new HttpHeaders();
				headers.add(KeysHeadersApiAuthNotificationManagerEnums.AUTHORIZATION.getValue(), authorizationHeader);
				
				// Only header names are logged, which keeps the Basic credentials out of the log.
				LOGGER.info("{} headers: {}", nameMethod, headers.keySet());
				
				// The request carries headers and no body; the entity's generic type does not
				// change what is sent.
				ResponseEntity<ApiAuthNotificationManagerResponseDTO> result = this.internalApiConnector.exchange(
						KeyApiAuthNotificationManagerEnums.URL_PATH.getValue(), HttpMethod.POST,
						new HttpEntity<ResponseEntity<ApiAuthNotificationManagerResponseDTO>>(headers),
						ApiAuthNotificationManagerResponseDTO.class);
				LOGGER.info("{} Status http: {}", nameMethod, result.getStatusCode());

				response = result.getBody();
				// Stores the body in the shared cache so later calls can reuse it.
				this.tokenBean.setTokenDTO(response);
			} else {
				LOGGER.info("{} >>> Token obtenido de la sesion", nameMethod);
			}
		} catch (RestClientException ex) {
			// The cache is only written after a successful exchange, so a failure here leaves it
			// as it was.
			throw evaluateException(ex);
		} catch (TimeoutException ex) {
			throw evaluateException(ex);
		}

		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

	@Override
	public ApiSendNotificationManagerResponseDTO apiSendNotification(
			List<ApiSendNotificationManagerRequestDTO> inputSendNotifications,
			ApiAuthNotificationManagerResponseDTO inputAuth) {
		String nameMethod = "apiSendNotification() | ";
		LOGGER.info("{} START [[", nameMethod);
		
		ApiSendNotificationManagerResponseDTO response = null;
		try {
			// Logs the full request list as pretty-printed JSON before sending it.
			LOGGER.info("{} input: {}",nameMethod, gson.toJson(inputSendNotifications));
			HttpHeaders headers = new HttpHeaders();
			// StringUtils.join concatenates its three arguments with no separator, so a token of
			// abc gives the value Bearer abc. inputAuth must not be null.
			headers.add(KeysHeadersApiAuthNotificationManagerEnums.AUTHORIZATION.getValue(),
					StringUtils.join(KeysHeadersApiAuthNotificationManagerEnums.AUTHORIZATION_PREFIX_VALUE.getValue(), " ", inputAuth.getAccess_token()));
			
			// The notification list is sent as the POST body together with the Bearer header.
			ResponseEntity<ApiSendNotificationManagerResponseDTO> resultSendNotifications = this.internalApiConnector.exchange(
					KeyApiSendNotificationManagerEnums.URL_PATH.getValue(), HttpMethod.POST,
					new HttpEntity<List<ApiSendNotificationManagerRequestDTO>>(inputSendNotifications, headers),
					ApiSendNotificationManagerResponseDTO.class);
			LOGGER.info("{} Status http: {}", nameMethod, resultSendNotifications.getStatusCode());
			
			// The response body is returned unchanged after it is logged as JSON.
			response = resultSendNotifications.getBody();
			LOGGER.info("{} ouput: {}", nameMethod, gson.toJson(response));
		} catch (RestClientException ex) {
			throw evaluateException(ex);
		}  catch (TimeoutException ex) {
			throw evaluateException(ex);
		}
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}
	
	
	/**
	 * Builds a Basic header from the configured user and password. For example, user u and
	 * password p give u:p, which Base64 encodes to dTpw, so the header is Basic dTpw.
	 */
	private String generarAuthorizationHeader() {
		String nameMethod = "generarAuthorizationHeader() | ";
		LOGGER.info("{} START [[", nameMethod);

		String userCredential = this.applicationConfigurationService.getProperty(KeyPropertiesApiNotificactionManagerEnums.USER.getValue());
		String passwordCredential = this.applicationConfigurationService.getProperty(KeyPropertiesApiNotificactionManagerEnums.PASSWORD.getValue());
		
		// User and password are joined with a colon, which is the form Basic authentication
		// expects before encoding.
		String auth = new StringBuilder(userCredential).append(":").append(passwordCredential).toString();
		byte[] encodedAuth = Base64.encodeBase64(auth.getBytes(StandardCharsets.US_ASCII));
		String authHeader = "Basic " + new String(encodedAuth);
		
		LOGGER.info("{} END ]]", nameMethod);
		return authHeader;
	}
}
