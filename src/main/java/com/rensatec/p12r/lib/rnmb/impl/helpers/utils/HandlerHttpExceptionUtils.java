/*
 * Converts failures of calls to the notification manager into BusinessException objects carrying a
 * TecnicalError code, always passing false as the second constructor argument. A TimeoutException
 * always gives the timeout code. A RestClientException gives the not-handled code unless it is an
 * HTTP client or server error. In that case its status and body go to handlerError, which picks a
 * code from the status and, for a 401, from the body text.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.utils;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.TecnicalError;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

public class HandlerHttpExceptionUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(HandlerHttpExceptionUtils.class);

	private static final String TEMPLATE_MESSAGE_ERROR = "{} - error: {}";

	private HandlerHttpExceptionUtils() {
		throw new UnsupportedOperationException();
	}

	public static BusinessException evaluateException(final TimeoutException ex) {
		final String nameMethod = "HandlerHttpExceptionUtis [evaluateException - TimeoutException]";
		LOGGER.info("{} Handler {}, http_code: {}, body: {}", nameMethod, ex.getClass().getSimpleName(),
				ex.getAdviceCode(), ex.getMessage());
		return new BusinessException(TecnicalError.NOTIFICATION_MANAGER_TIMEOUT.getCode(), false);
	}

	public static BusinessException evaluateException(final RestClientException ex) {
		final String nameMethod = "HandlerHttpExceptionUtis [evaluateException - RestClientException]";
		LOGGER.info("{}", nameMethod);
		LOGGER.info(TEMPLATE_MESSAGE_ERROR, nameMethod, ExceptionUtils.getStackTrace(ex));

		BusinessException businessException = new BusinessException(
				TecnicalError.NOTIFICATION_MANAGER_NOT_HANDLED_ERROR.getCode(), false);

		// Only these two subclasses carry a status and a body, so any other RestClientException
		// keeps the not-handled code.
		if (ex instanceof HttpServerErrorException || ex instanceof HttpClientErrorException) {
			final HttpStatusCodeException exception = (HttpStatusCodeException) ex;
			final HttpStatus httpStatus = exception.getStatusCode();
			final String body = exception.getResponseBodyAsString();
			final String origen = exception.getClass().getSimpleName();
			LOGGER.info("{} Declaracion de error [Handler {}, http_code: {}, body: {}]", nameMethod, origen,
					httpStatus, body);
			businessException = handlerError(httpStatus, body);
		}

		return businessException;
	}

	/**
	 * A 500 status gives the internal server error code and a 401 gives the unauthorized code. Any
	 * other status, for example 404 or 503, gives the not-handled code.
	 */
	private static BusinessException handlerError(final HttpStatus httpStatus, final String body) {

		final String nameMethod = "HandlerHttpExceptionUtis [handler]";
		LOGGER.info("{} httpStatus: {}, body: {}", nameMethod, httpStatus, body);

		String exceptionCode = TecnicalError.NOTIFICATION_MANAGER_NOT_HANDLED_ERROR.getCode();

		if (httpStatus.equals(HttpStatus.INTERNAL_SERVER_ERROR)) {
			exceptionCode = TecnicalError.NOTIFICATION_MANAGER_INTERNAL_SERVER_ERROR.getCode();
		} else if (httpStatus.equals(HttpStatus.UNAUTHORIZED)) {
			exceptionCode = TecnicalError.NOTIFICATION_MANAGER_UNAUTHORIZED.getCode();
			// A 401 whose body reports an expired access token is mapped to its own code
			if (body.contains("invalid_token") && body.contains("Access token expired")) {
				exceptionCode = TecnicalError.NOTIFICATION_MANAGER_TOKEN_EXPIRED.getCode();
			}
		}

		return new BusinessException(exceptionCode, false);
	}
}
