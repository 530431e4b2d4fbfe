/*
 * Sends a batch of notification requests and returns a response list describing the outcome. The
 * response list is created from the input first. The factory then converts the requests into
 * beans, and it also receives that list. The beans go to the injected batch application. A
 * GeneralCustomException from the conversion or the send is written into the same response list
 * instead of propagating, so callers get the list back in that case.
 */
package com.rensatec.p12r.lib.rnmb.impl;

import com.rensatec.p12r.dto.notificationmanagerb.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanagerb.dto.request.SendNotificationBatchRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;
import com.rensatec.p12r.lib.rnmb.impl.domain.factory.SendNotificationBatchRequestDTOFactory;
import com.rensatec.p12r.lib.rnmb.impl.domain.factory.SendNotificationBatchResponsetDTOFactory;
import com.rensatec.p12r.lib.rnmb.impl.exceptions.GeneralCustomException;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.GeneralCustomExceptionUtils;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class P12RRNMBImpl extends P12RRNMBAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(P12RRNMBImpl.class);

	
	@Override
	public List<SendNotificationBatchResponseDTO> executeSendNotifications(
			List<SendNotificationBatchRequestDTO> input) {

		final String nameMethod = "executeSendNotifications()| ";

		LOGGER.info("{} START [[", nameMethod);

		final String jsonInput = JsonUtils.toJson(input);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		//Esto devuelvo
		List<SendNotificationBatchResponseDTO> listSendNotificationBatchResponse = SendNotificationBatchResponsetDTOFactory.initialite(Boolean.TRUE, input);

		//Primera responsabilidad, convertir el request
		try {

			//Entrada
			List<RequestNotificationBean> inputRequestNotificationBeans = SendNotificationBatchRequestDTOFactory.createList(input, listSendNotificationBatchResponse);

			//Flujo Principal
			iNotificationBatchApplication.sendNotifications(inputRequestNotificationBeans);

		} catch (GeneralCustomException listExcepciones) {

			final String currentLocation = new StringBuilder(nameMethod).append("GeneralCustomException").toString();

			LOGGER.info("{} START [[", currentLocation);
			
			// Writes the collected business errors into the existing response entries. Exceptions
			// of other types are not caught and leave this method.
			GeneralCustomExceptionUtils.buildCustomBusinessExceptions(listExcepciones, listSendNotificationBatchResponse);
			
			LOGGER.info("{} END ]]", currentLocation);
		}

		final String jsonResponse = JsonUtils.toJson(listSendNotificationBatchResponse);
		
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);

		LOGGER.info("{} END ]]", nameMethod);
		
		return listSendNotificationBatchResponse;
	}
	

}
