/*
 * Shared base for notification manager API clients. It keeps the injected configuration service,
 * connector, connector builder and token cache that subclasses call through. It also turns
 * transport failures into a BusinessException that carries a technical error code. HTTP client and
 * server errors are reduced to a status and a body, then classified by handler, while timeouts
 * always map to the timeout code. The exception is returned to the caller, which throws it.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api.impl;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.utility.api.connector.APIConnector;
import com.rensatec.elara.utility.api.connector.APIConnectorBuilder;
import com.rensatec.p12r.dto.notificationmanager.request.enums.TecnicalError;
import com.rensatec.p12r.lib.rnmo.impl.service.cache.TokenBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestClientException;

public abstract class NotificationManagerApiParentService {

	protected ApplicationConfigurationService applicationConfigurationService;

	protected APIConnector internalApiConnector;

	protected APIConnectorBuilder apiConnectorBuilder;

	/**
	 * Keeps the token DTO between calls, so subclasses can reuse it instead of requesting a new
	 * one.
	 */
	protected TokenBean tokenBean;

	/**
	 * Pretty-printing Gson that the subclass uses to render request and response bodies in log
	 * lines.
	 */
	protected Gson gson = new GsonBuilder().setPrettyPrinting().create();

	private static final Logger LOGGER = LoggerFactory.getLogger(NotificationManagerApiParentService.class);
	
	public ApplicationConfigurationService getApplicationConfigurationService() {
		return applicationConfigurationService;
	}

	public void setApplicationConfigurationService(ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}

	public APIConnector getInternalApiConnector() {
		return internalApiConnector;
	}

	public void setInternalApiConnector(APIConnector internalApiConnector) {
		this.internalApiConnector = internalApiConnector;
	}

	public APIConnectorBuilder getApiConnectorBuilder() {
		return apiConnectorBuilder;
	}

	public void setApiConnectorBuilder(APIConnectorBuilder apiConnectorBuilder) {
		this.apiConnectorBuilder = apiConnectorBuilder;
	}

	public TokenBean getTokenBean() {
		return tokenBean;
	}
	
	public void setTokenBean(TokenBean tokenBean) {
		this.tokenBean = tokenBean;
	}
	
	/**
	 * Takes the HTTP status and response body out of a RestClientException and lets handler choose
	 * the error code.
	 */
	protected BusinessException evaluateException(RestClientException ex) {
		String nameMethod = "evaluateException() | ";
		LOGGER.info("{} START [[", nameMethod);

		HttpStatus httpStatus = null;
		String body = null;
		String origen = null;

		// Only these two subclasses carry a status and a body. Any other RestClientException
		// leaves both null, so handler falls back to the not-handled code.
		if (ex instanceof HttpServerErrorException) {
			HttpServerErrorException serverException = (HttpServerErrorException) ex;
			httpStatus = serverException.getStatusCode();
			body = serverException.getResponseBodyAsString();
			origen = serverException.getClass().getSimpleName();
		} else if (ex instanceof HttpClientErrorException) {
			HttpClientErrorException clientException = (HttpClientErrorException) ex;
			httpStatus = clientException.getStatusCode();
			body = clientException.getResponseBodyAsString();
			origen = clientException.getClass().getSimpleName();
		}

		LOGGER.info("{} Handler {}, http_code: {}, body: {}", nameMethod, origen, httpStatus, body);

		BusinessException businessException = handler(httpStatus, body);

		LOGGER.info("{} END ]]", nameMethod);
		return businessException;
	}
	
	/**
	 * A timeout has no HTTP status, so no classification is done and the timeout code is used
	 * directly. The advice code and message are only logged.
	 */
	protected BusinessException evaluateException(TimeoutException ex) {
		String nameMethod = "evaluateException() | ";
		LOGGER.info("{} START [[", nameMethod);
		
		LOGGER.info("{} Handler {}, http_code: {}, body: {}", nameMethod, ex.getClass().getSimpleName(), ex.getAdviceCode(), ex.getMessage());

		BusinessException businessException = new BusinessException(TecnicalError.NOTIFICATION_MANAGER_TIMEOUT.getCode(), false);

		LOGGER.info("{} END ]]", nameMethod);
		return businessException;
	}
	
	/**
	 * Maps the status and body to a technical error code, with not-handled as the default. For
	 * example, 500 gives the internal-server-error code, 503 or 404 give not-handled, and 401
	 * gives unauthorized unless the body reports an expired token.
	 */
	protected BusinessException handler(HttpStatus httpStatus, String body) {
		String nameMethod = "handler() | ";
		LOGGER.info("{} START [[", nameMethod);

		String exceptionCode = TecnicalError.NOTIFICATION_MANAGER_NOT_HANDLED_ERROR.getCode();

		// httpStatus is null for errors without an HTTP response (e.g. connection failures)
		if (HttpStatus.INTERNAL_SERVER_ERROR.equals(httpStatus)) {
			exceptionCode = TecnicalError.NOTIFICATION_MANAGER_INTERNAL_SERVER_ERROR.getCode();
		} else if (HttpStatus.UNAUTHORIZED.equals(httpStatus)) {
			exceptionCode = TecnicalError.NOTIFICATION_MANAGER_UNAUTHORIZED.getCode();
			// Both substrings must appear, so a 401 body that contains only one of them stays
			// unauthorized.
			if (body.contains("invalid_token") && body.contains("Access token expired")) {
				exceptionCode = TecnicalError.NOTIFICATION_MANAGER_TOKEN_EXPIRED.getCode();
			}
		}
		
		BusinessException businessException = new BusinessException(exceptionCode, false);
		LOGGER.info("{} END ]]", nameMethod);
		return businessException;
	}
	
}
