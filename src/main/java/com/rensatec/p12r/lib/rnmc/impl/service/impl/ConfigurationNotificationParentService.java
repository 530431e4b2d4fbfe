package com.rensatec.p12r.lib.rnmc.impl.service.impl;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.p12r.lib.rnmc.impl.dao.ConfigurationNotificationDAO;

/**
 * The Class ConfigurationNotificationParentService.
 */
public abstract class ConfigurationNotificationParentService {

	/** The configuration notification DAO. */
	protected ConfigurationNotificationDAO configurationNotificationDAO;

	/** The application configuration service. */
	protected ApplicationConfigurationService applicationConfigurationService;

	/**
	 * Gets the configuration notification DAO.
	 *
	 * @return the configuration notification DAO
	 */
	public ConfigurationNotificationDAO getConfigurationNotificationDAO() {
		return configurationNotificationDAO;
	}

	/**
	 * Sets the configuration notification DAO.
	 *
	 * @param configurationNotificationDAO the new configuration notification DAO
	 */
	public void setConfigurationNotificationDAO(ConfigurationNotificationDAO configurationNotificationDAO) {
		this.configurationNotificationDAO = configurationNotificationDAO;
	}

	/**
	 * Sets the application configuration service.
	 *
	 * @param applicationConfigurationService the new application configuration service
	 */
	public void setApplicationConfigurationService(ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}
	
}
