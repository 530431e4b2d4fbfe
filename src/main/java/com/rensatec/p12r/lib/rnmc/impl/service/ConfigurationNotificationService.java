package com.rensatec.p12r.lib.rnmc.impl.service;

import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

/**
 * The Interface ConfigurationNotificationService.
 */
public interface ConfigurationNotificationService {
	
	/**
	 * Builds the configuration.
	 *
	 * @param input the input
	 * @param userAudit the user audit
	 * @return the list
	 */
	List<RequestNotificationBean> buildConfiguration(List<SendNotificationOnlineRequestDTO> input, String userAudit);
}
