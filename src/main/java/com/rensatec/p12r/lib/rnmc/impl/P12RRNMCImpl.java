/*
 * Entry point of the library: executeBuildConfiguration hands the request list and audit user
 * straight to the injected configuration notification service and returns its list unchanged,
 * logging only start and end.
 */
package com.rensatec.p12r.lib.rnmc.impl;

import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class P12RRNMCImpl extends P12RRNMCAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(P12RRNMCImpl.class);

	@Override
	public List<RequestNotificationBean> executeBuildConfiguration(
			List<SendNotificationOnlineRequestDTO> input, String userAudit) {
		final String nameMethod = "executeBuildConfiguration() | ";
		LOGGER.info("{} START [[", nameMethod);

		// The service comes from the inherited setter and must be set before this call.
		List<RequestNotificationBean> response = this.configurationNotificationService.buildConfiguration(input, userAudit);

		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

}
