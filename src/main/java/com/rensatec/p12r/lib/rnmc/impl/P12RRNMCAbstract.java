package com.rensatec.p12r.lib.rnmc.impl;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.library.AbstractLibrary;
import com.rensatec.p12r.lib.rnmc.P12RRNMC;
import com.rensatec.p12r.lib.rnmc.impl.service.ConfigurationNotificationService;

public abstract class P12RRNMCAbstract extends AbstractLibrary implements P12RRNMC {
	
	protected ApplicationConfigurationService applicationConfigurationService;
	
	protected ConfigurationNotificationService configurationNotificationService;

	/**
    * This method is used to set the library:application-configuration.
    * 
    * @param applicationConfigurationService The library bbva-core-api-configuration-manager
    */
	public void setApplicationConfigurationService(
			final ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}
	
	/**
	 * Gets the configuration notification service.
	 *
	 * @return the configuration notification service
	 */
	public ConfigurationNotificationService getConfigurationNotificationService() {
		return configurationNotificationService;
	}

	/**
	 * Sets the configuration notification service.
	 *
	 * @param configurationNotificationService the new configuration notification service
	 */
	public void setConfigurationNotificationService(
			ConfigurationNotificationService configurationNotificationService) {
		this.configurationNotificationService = configurationNotificationService;
	}

	/**
	* This method is used to get the library:application-configuration.
	* 
	* @return ApplicationConfigurationService The library bbva-core-api-configuration-manager
	*/
	public ApplicationConfigurationService getApplicationConfigurationService() {
		return this.applicationConfigurationService;
	}

}
