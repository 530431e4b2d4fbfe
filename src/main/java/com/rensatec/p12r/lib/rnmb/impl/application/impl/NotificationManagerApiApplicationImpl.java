/*
 * Talks to the notification manager HTTP API through the injected APIConnector: one method gets an
 * auth token and the other posts a batch of notifications using that token. generateApiAuthToken
 * looks in tokenCacheBean first. Only when the cache holds nothing does it read the credentials
 * from configuration, POST them as an Authorization header to the auth path and put the response
 * body back in the cache. apiSendNotification takes that auth DTO as its second argument and sends
 * the list as the request body, with the access token in the Authorization header. Both methods
 * catch RestClientException and TimeoutException and throw whatever
 * HandlerHttpExceptionUtils.evaluateException builds from them.
 */
package com.rensatec.p12r.lib.rnmb.impl.application.impl;

import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.utility.api.connector.APIConnector;
import com.rensatec.elara.utility.api.connector.APIConnectorBuilder;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiAuthNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.response.ApiSendNotificationManagerResponseDTO;
import com.rensatec.p12r.lib.rnmb.impl.application.INotificationManagerApiApplication;
import com.rensatec.p12r.lib.rnmb.impl.application.bean.cache.TokenCacheBean;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.HttpHeadersPropertiesEnum;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.NotificationBatchPropertiesEnum;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.EncodeBase64Utils;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.HandlerHttpExceptionUtils;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;

/**
 * Implementacion de la aplicacion para
 * administrar el NotificationManagerApi.
 */
public class NotificationManagerApiApplicationImpl implements INotificationManagerApiApplication {

	/** The Constant LOGGER for writing execution. */
	private static final Logger LOGGER = LoggerFactory.getLogger(NotificationManagerApiApplicationImpl.class);

	/** The internal Api Connector */
	protected APIConnector internalApiConnector;

	/** The Api connector Builder */
	protected APIConnectorBuilder apiConnectorBuilder;

	/** The Application connector Configuration Service */
	protected ApplicationConfigurationService applicationConfigurationService;

	/** The token cache bean. */
	protected TokenCacheBean tokenCacheBean;

	/** {@inheritDoc} */
	@Override
	public ApiAuthNotificationManagerResponseDTO generateApiAuthToken() {
		String nameMethod = "generateApiAuthToken() |";
		LOGGER.info("{} START [[", nameMethod);
		// Stays null until the cache or the auth call supplies a value, and it is what the method
		// returns.
		ApiAuthNotificationManagerResponseDTO apiAuthNotificationManagerDTO = null;
		try {
			// Obtenemos el token de la seccion si es que ya se genero
			apiAuthNotificationManagerDTO = this.tokenCacheBean.getTokenDTO();
			// A cached token is reused as is, so the credential lookup and the HTTP call below run
			// only on a cache miss.
			if (Objects.isNull(apiAuthNotificationManagerDTO)) {
				// Obtenemos username y password desde la configuracion
				String userCredential = this.applicationConfigurationService
						.getProperty(NotificationBatchPropertiesEnum.USERNAME.getValue());
				// The credentials are read again on every cache miss, and whatever getProperty
				// returns is passed straight to the header builder.
				String passwordCredential = this.applicationConfigurationService
						.getProperty(NotificationBatchPropertiesEnum.PASSWORD.getValue());

				// Generamos la cabecera con base64(username:password)
				String authorizationHeader = EncodeBase64Utils.generarAuthorizationHeader(userCredential,
						passwordCredential);
				LOGGER.info("{} {}", nameMethod, "Generando nuevo token");
				// Crear la cabecera de autorizacion
				HttpHeaders headers = new HttpHeaders();
				headers.add(HttpHeaders.AUTHORIZATION, authorizationHeader);
				// Only the header names are logged here, not the Authorization value itself.
				LOGGER.info("{} {} {}", nameMethod, "headers: ", headers.keySet());

				// Realizar la llamada a la API
				LOGGER.info("{} {}", nameMethod, "...iniciando llamada a la api");
				// The auth request carries only the header and no body, and it is sent as a POST
				// to the path taken from the properties enum.
				ResponseEntity<ApiAuthNotificationManagerResponseDTO> result = this.internalApiConnector.exchange(
						NotificationBatchPropertiesEnum.URL_PATH_AUTH_NOTIFICATION.getValue(), HttpMethod.POST,
						new HttpEntity<>(headers), ApiAuthNotificationManagerResponseDTO.class);
				LOGGER.info("{} {} {}", nameMethod, "...llamada hacia la api finalizada, httpStatus: ",
						result.getStatusCode());
				// The body is stored as returned, so the next call takes the else branch for as
				// long as the cache hands this value back as non-null.
				apiAuthNotificationManagerDTO = result.getBody();
				// Establecer nuevo token en session
				this.tokenCacheBean.setTokenDTO(apiAuthNotificationManagerDTO);
			} else {
				// On a cache hit no configuration is read and no HTTP call is made.
				LOGGER.info("{} {}", nameMethod, ">>> Token obtenido de la sesion :)");
			}
		} catch (RestClientException ex) {
			// The exception built by evaluateException is thrown, so a failed call never reaches
			// the cache update or the return below.
			throw HandlerHttpExceptionUtils.evaluateException(ex);
		} catch (TimeoutException ex) {
			// Timeouts are mapped the same way as REST client failures.
			throw HandlerHttpExceptionUtils.evaluateException(ex);
		}
		LOGGER.info("{} END ]]", nameMethod);
		// Returns either the cached DTO or the fresh response body, and a body can be null when
		// the server sends none.
		return apiAuthNotificationManagerDTO;
	}

	/** {@inheritDoc} */
	@Override
	public ApiSendNotificationManagerResponseDTO apiSendNotification(
			final List<ApiSendNotificationManagerRequestDTO> inputSendNotifications,
			final ApiAuthNotificationManagerResponseDTO inputAuth) {

		String nameMethod = "apiSendNotification() |";
		LOGGER.info("{} START [[", nameMethod);

		// TRANSACTION INPUT DESCRIPTION
		String jsonInput = JsonUtils.toJson("inputNotification", inputSendNotifications);
		// The whole request list is serialized and logged before sending, so the log line grows
		// with the batch size.
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		ApiSendNotificationManagerResponseDTO result = null;
		HttpHeaders headers;
		try {

			// Instanciar las cabeceras
			headers = new HttpHeaders();
			// Agregar la cabecera con el token de autenticacion.
			headers.add(HttpHeaders.AUTHORIZATION,
					StringUtils.join(HttpHeadersPropertiesEnum.AUTHORIZATION_PREFIX_VALUE.getValue(), " ",
							inputAuth.getAccess_token()));

			// Authorization now holds the prefix, one space and the token. StringUtils.join
			// concatenates with no separator, so prefix P and token T give "P T", and a null token
			// is joined as empty text, giving "P ". inputAuth must be non-null, because
			// getAccess_token is called on it directly.
			LOGGER.info("{} {}", nameMethod, "...iniciando llamada a la api");

			// Realizar la llamada a la API
			ResponseEntity<ApiSendNotificationManagerResponseDTO> resultSendNotifications = this.internalApiConnector
					.exchange(NotificationBatchPropertiesEnum.URL_PATH_SEND_NOTIFICATION.getValue(), HttpMethod.POST,
							new HttpEntity<List<ApiSendNotificationManagerRequestDTO>>(inputSendNotifications, headers),
							ApiSendNotificationManagerResponseDTO.class);

			LOGGER.info("{} {} {}", nameMethod, "...llamada hacia la api finalizada, httpStatus: ",
					resultSendNotifications.getStatusCode());
			// No status check is made here, so the body is returned for any status that reaches
			// this line.
			result = resultSendNotifications.getBody();

		} catch (RestClientException ex) {
			// On failure, neither the response logging nor the return is reached.
			throw HandlerHttpExceptionUtils.evaluateException(ex);
		} catch (TimeoutException ex) {
			throw HandlerHttpExceptionUtils.evaluateException(ex);
		}

		// RESULT
		String jsonResponse = JsonUtils.toJson(result);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);

		LOGGER.info("{} END ]]", nameMethod);
		// This may be null when the send response had no body.
		return result;
	}

	/**
	 * @return the internalApiConnector
	 */
	public APIConnector getInternalApiConnector() {
		return internalApiConnector;
	}

	/**
	 * @param internalApiConnector the internalApiConnector to set
	 */
	public void setInternalApiConnector(APIConnector internalApiConnector) {
		// Must be set before either API method runs, since both call exchange on it.
		this.internalApiConnector = internalApiConnector;
	}

	/**
	 * @return the apiConnectorBuilder
	 */
	public APIConnectorBuilder getApiConnectorBuilder() {
		return apiConnectorBuilder;
	}

	/**
	 * @param apiConnectorBuilder the apiConnectorBuilder to set
	 */
	public void setApiConnectorBuilder(APIConnectorBuilder apiConnectorBuilder) {
		this.apiConnectorBuilder = apiConnectorBuilder;
	}

	/**
	 * @return the applicationConfigurationService
	 */
	public ApplicationConfigurationService getApplicationConfigurationService() {
		return applicationConfigurationService;
	}

	/**
	 * @param applicationConfigurationService the applicationConfigurationService to
	 *                                        set
	 */
	public void setApplicationConfigurationService(ApplicationConfigurationService applicationConfigurationService) {
		// Read only on a cache miss in generateApiAuthToken.
		this.applicationConfigurationService = applicationConfigurationService;
	}

	/**
	 * @return the tokenCacheBean
	 */
	public TokenCacheBean getTokenCacheBean() {
		return tokenCacheBean;
	}

	/**
	 * @param tokenCacheBean the tokenCacheBean to set
	 */
	public void setTokenCacheBean(TokenCacheBean tokenCacheBean) {
		// Any token this cache already holds is returned by generateApiAuthToken without
		// contacting the auth endpoint.
		this.tokenCacheBean = tokenCacheBean;
	}

}
