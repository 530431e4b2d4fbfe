/*
 * Downloads one file from a bucket over HTTP and wraps the bytes in a response DTO. dowloandObject
 * builds a GET that carries a JSON content type and no body, and passes the file and bucket
 * identifiers as the variables map of an exchange on internalApiConnector. A 200 body goes to
 * EpsilonBucketResponseDTOFactory. Connector failures are logged and rethrown as whatever
 * HandlerHttpExceptionUtils.evaluateException returns. The connector is supplied through a setter
 * and must be set before the first call.
 */
package com.rensatec.p12r.lib.rnma.impl.application.impl;

import com.rensatec.apx.exception.io.network.TimeoutException;
import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.utility.api.connector.APIConnector;
import com.rensatec.elara.utility.api.connector.APIConnectorBuilder;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.request.EpsilonBucketRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.response.EpsilonBucketResponseDTO;
import com.rensatec.p12r.lib.rnma.impl.application.IEpsilonBucketApplication;
import com.rensatec.p12r.lib.rnma.impl.domain.factory.EpsilonBucketResponseDTOFactory;
import com.rensatec.p12r.lib.rnma.impl.helpers.enums.NMAttachmentPropertiesEnum;
import com.rensatec.p12r.lib.rnma.impl.helpers.utils.GsonUtils;
import com.rensatec.p12r.lib.rnma.impl.helpers.utils.HandlerHttpExceptionUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

public class EpsilonBucketApplicationImpl implements IEpsilonBucketApplication {
	private static final Logger LOGGER = LoggerFactory.getLogger(EpsilonBucketApplicationImpl.class);

	protected APIConnector internalApiConnector;

	protected APIConnectorBuilder apiConnectorBuilder;

	protected ApplicationConfigurationService applicationConfigurationService;

	@Override
	public EpsilonBucketResponseDTO dowloandObject(EpsilonBucketRequestDTO input) {
		String nameMethod = "dowloandObject()| ";
		LOGGER.info("{} START [[", nameMethod);

		String jsonInput = GsonUtils.toJson(input);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		// Stays null unless the status is exactly 200; any other status that ends the try without
		// an exception, for example a 204, makes the method return null.
		EpsilonBucketResponseDTO response = null;

		try {
			HttpHeaders httpHeaders = new HttpHeaders();
			httpHeaders.setContentType(MediaType.APPLICATION_JSON);

			LOGGER.info("{} {} {}", nameMethod, "FILE_ID: ", input.getFileId());
			LOGGER.info("{} {} {}", nameMethod, "BUCKET_ID: ", input.getBucketId());
			// Holds the two identifiers under the names given by NMAttachmentPropertiesEnum; the
			// whole map is passed as the variables argument of exchange.
			Map<String, Object> params = new HashMap<>();
			params.put(NMAttachmentPropertiesEnum.FILE_ID.getValue(), input.getFileId());
			params.put(NMAttachmentPropertiesEnum.BUCKET_ID.getValue(), input.getBucketId());

			// The entity carries headers only, with no body.
			HttpEntity<?> requestEntity = new HttpEntity<>(httpHeaders);

			LOGGER.info("{} {}", nameMethod, "Iniciando llamada al URL_GET_DOWLOAND");
			// The body is requested as a raw byte array, so the file content arrives unparsed.
			ResponseEntity<byte[]> responseEntity = this.internalApiConnector.exchange(
					NMAttachmentPropertiesEnum.URL_GET_DOWLOAND.getValue(),
					HttpMethod.GET,
					requestEntity,
					byte[].class,
					params);
			LOGGER.info("{} {} {}", nameMethod, "Status http: ", responseEntity.getStatusCode());

			// The status is compared by enum identity, so only 200 qualifies. The factory then
			// throws a BusinessException when the body is null or has zero length.
			if (responseEntity.getStatusCode() == HttpStatus.OK) {
				response = EpsilonBucketResponseDTOFactory.create(responseEntity.getBody());
			}
		} catch (TimeoutException timeoutException) {
			// Each handler logs the exception's details and stack trace at info level and then
			// throws the result of evaluateException. The method declares no checked exceptions,
			// so that result must be unchecked.
			String currentLocation = nameMethod + "TimeoutException| ";
			LOGGER.info("{} START [[", currentLocation);
			LOGGER.info("{} {} {}", currentLocation,
					"timeoutException.getClass().getSimpleName(): ", timeoutException.getClass().getSimpleName());
			LOGGER.info("{} {} {}", currentLocation,
					"timeoutException.getAdviceCode(): ", timeoutException.getAdviceCode());
			LOGGER.info("{} {} {}", currentLocation,
					"timeoutException.getMessage(): ", timeoutException.getMessage());
			LOGGER.info("{} {} {}", currentLocation,
					"timeoutException: ", ExceptionUtils.getStackTrace(timeoutException));
			LOGGER.info("{} END ]]", currentLocation);

			throw HandlerHttpExceptionUtils.evaluateException(timeoutException);
		} catch (HttpStatusCodeException httpStatusCodeException) {
			// HttpStatusCodeException extends RestClientException, so it has to be caught before
			// the RestClientException clause; the reverse order would not compile, because the
			// later clause would be unreachable.
			String currentLocation = nameMethod + "HttpStatusCodeException| ";
			LOGGER.info("{} START [[", currentLocation);
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException.getMessage(): ", httpStatusCodeException.getMessage());
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException.getStatusCode(): ", httpStatusCodeException.getStatusCode());
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException", httpStatusCodeException.getLocalizedMessage());
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException.getMessage(): ", httpStatusCodeException.getMessage());
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException.getResponseBodyAsString(): ",
					httpStatusCodeException.getResponseBodyAsString());
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException.getStatusText(): ", httpStatusCodeException.getStatusText());
			LOGGER.info("{} {} {}", currentLocation,
					"httpStatusCodeException: ", ExceptionUtils.getStackTrace(httpStatusCodeException));
			LOGGER.info("{} END ]]", currentLocation);

			throw HandlerHttpExceptionUtils.evaluateException(httpStatusCodeException);
		} catch (RestClientException restClientException) {
			// Catches the remaining Spring client failures, such as I/O errors that carry no HTTP
			// status.
			String currentLocation = nameMethod + "RestClientException| ";
			LOGGER.info("{} START [[", currentLocation);
			LOGGER.info("{} {} {}", currentLocation,
					"restClientException: ", ExceptionUtils.getStackTrace(restClientException));
			LOGGER.info("{} END ]]", currentLocation);

			throw HandlerHttpExceptionUtils.evaluateException(restClientException);
		}

		// Reached on a 200 or on any other status that raised no exception, so response may still
		// be null here.
		String jsonResponse = GsonUtils.toJson(response);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);

		return response;
	}



	/**
	 * @param internalApiConnector to set
	 */
	public void setInternalApiConnector(APIConnector internalApiConnector) {
		// Must be called before dowloandObject, which uses this connector without a null check.
		this.internalApiConnector = internalApiConnector;
	}

	/**
	 * @param apiConnectorBuilder to set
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
	 * @param applicationConfigurationService the applicationConfigurationService to set
	 */
	public void setApplicationConfigurationService(ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}


	/**
	 * @return the internalApiConnector
	 */
	public APIConnector getInternalApiConnector() {
		return internalApiConnector;
	}

	/**
	 * @return the apiConnectorBuilder
	 */
	public APIConnectorBuilder getApiConnectorBuilder() {
		return apiConnectorBuilder;
	}

}
