/*
 * Turns failures from REST download calls into BusinessException instances that carry a technical
 * advice code. A timeout always maps to the timeout code. Other RestClientExceptions go through
 * handlerError, which looks up the response status among the NMAttchmentTecnicalError entries and
 * otherwise falls back to the not-handled code.
 */
package com.rensatec.p12r.lib.rnma.impl.helpers.utils;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.p12r.lib.rnma.impl.helpers.enums.error.NMAttchmentTecnicalError;

import java.util.EnumSet;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

public class HandlerHttpExceptionUtils {
	private static final Logger LOGGER = LoggerFactory.getLogger(HandlerHttpExceptionUtils.class);

	
	public static BusinessException evaluateException(TimeoutException ex) {
		String nameMethod = "HandlerHttpExceptionUtis [" + "evaluateException - TimeoutException]";
		LOGGER.info("{} START [[", nameMethod);
		
		// The result depends only on the timeout advice code.
		final BusinessException businessException =
				new BusinessException(NMAttchmentTecnicalError.GET_DOWLOAND_TIMEOUT.getCodeAdvice(), false);
		LOGGER.info("{} END ]]", nameMethod);

		return businessException;
	}
	
	public static BusinessException evaluateException(RestClientException ex) {
		String nameMethod = "HandlerHttpExceptionUtis [" + "evaluateException - RestClientException]";
		LOGGER.info("{} START [[", nameMethod);
		HttpStatus httpStatus = null;
		// Only HttpStatusCodeException carries a response status; for any other client error
		// httpStatus stays null, which handlerError maps to the not-handled code.
		if (ex instanceof HttpStatusCodeException) {

			HttpStatusCodeException exception = ((HttpStatusCodeException) ex);
			httpStatus = exception.getStatusCode();
			
		}
		LOGGER.info("{} END ]]", nameMethod);

		return handlerError(httpStatus);
	}
		
		
	
	
	
	private static BusinessException handlerError(HttpStatus httpStatus) {
		
		
		String nameMethod = "HandlerHttpExceptionUtis [" + "handler]";
		LOGGER.info("{} START [[", nameMethod);
		
		
		
		// This default remains when the status is null or matches no entry, for example a 500
		// response.
		String exceptionCode =NMAttchmentTecnicalError.GET_DOWLOAND_NOT_HANDLED_ERROR.getCodeAdvice();
		
		if (httpStatus != null) {
			// Constants are scanned in declaration order and the first whose httpStatus equals the
			// numeric status wins; 504 selects the timeout code and 404 selects the not-found
			// code.
			Optional<NMAttchmentTecnicalError> result = EnumSet
					.allOf(NMAttchmentTecnicalError.class).stream()
					.filter(item -> item.getHttpStatus()
							.equals(httpStatus.value()))
					.findFirst();

			if (result.isPresent()) {
				exceptionCode = result.get().getCodeAdvice();
			}
		}
		
		
		LOGGER.info("{} END ]]", nameMethod);

		return new BusinessException(exceptionCode,
				false);
	}
	
	private HandlerHttpExceptionUtils(){
		throw new UnsupportedOperationException();
	}
}
