/*
 * Reads the "value" input as JSON, turns it into a list of notification batch request DTOs with
 * Gson, and hands the list to the P12RRNMB library's executeSendNotifications. The returned list
 * becomes the "response" output with OK severity. A BusinessException instead records its advice
 * code and sets ENR severity, leaving no response set.
 */
package com.rensatec.p12r;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.elara.domain.transaction.Severity;
import com.rensatec.p12r.dto.notificationmanagerb.dto.request.SendNotificationBatchRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;
import com.rensatec.p12r.lib.rnmb.P12RRNMB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class P12RT66601PETransaction extends AbstractP12RT66601PETransaction {

		private static final Logger LOGGER = LoggerFactory.getLogger(P12RT66601PETransaction.class);

		public P12RT66601PETransaction(){

		}

		@Override
		public void execute() {
			String nameMethod = "P12RT66601PETransaction [execute]";
			LOGGER.info("{} START ", nameMethod);
			P12RRNMB p12rRNMB = getServiceLibrary(P12RRNMB.class);
			try {
				// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
				// request DTOs rather than generic maps.
				Type listType = new TypeToken<ArrayList<SendNotificationBatchRequestDTO>>() {}.getType();
				List<SendNotificationBatchRequestDTO> input = new Gson().fromJson(this.getValue(), listType);
				List<SendNotificationBatchResponseDTO> response = p12rRNMB
						.executeSendNotifications(input);
				this.setResponse(response);
				this.setSeverity(Severity.OK);
			} catch (BusinessException e) {
				this.addAdvice(e.getAdviceCode());
				this.setSeverity(Severity.ENR);
			}
			LOGGER.info("{} END ", nameMethod);
		}

}
