/*
 * Validates the notification list first, so bad input fails before any sending, then passes the
 * list and audit user to the injected notification service.
 */
package com.rensatec.p12r.lib.rnmo.impl;

import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;
import com.rensatec.p12r.lib.rnmo.impl.service.impl.validator.NotificationServiceValidate;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class P12RRNMOImpl extends P12RRNMOAbstract {

    private static final Logger LOGGER = LoggerFactory.getLogger(P12RRNMOImpl.class);

    @Override
	public void executeSendNotifications(List<SendNotificationOnlineRequestDTO> input, String userAudit) {
    	String nameMethod = "executeSendNotifications() | ";
    	LOGGER.info("{} START [[", nameMethod);

    	NotificationServiceValidate.validateInput(input);
    	
    	// notificationService is set through the parent class setter and must be assigned before
    	// this method runs.
    	this.notificationService.sendNotifications(input, userAudit);
    	
    	LOGGER.info("{} END ]]", nameMethod);
	}
    
}
