/*
 * Hands each batch of notification requests to the injected p12rRNMO bean, logging START before
 * and END after; setP12rRNMO must be called first.
 */
package com.rensatec.p12r.lib.r501.impl;

import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class P12RR501Impl extends P12RR501Abstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(P12RR501Impl.class);

	@Override
	public void executeProccesarEnviarNotificacion(List<SendNotificationOnlineRequestDTO> input, String userAudit) {
		String nameMethod = "executeProccesarEnviarNotificacion() | ";

		LOGGER.info("{} START [[", nameMethod);
		
		// Passes the list and audit user on unchanged; if p12rRNMO was never set, this throws and
		// END is not logged.
		p12rRNMO.executeSendNotifications(input, userAudit);
		
		LOGGER.info("{} END ]]", nameMethod);

	}

}
