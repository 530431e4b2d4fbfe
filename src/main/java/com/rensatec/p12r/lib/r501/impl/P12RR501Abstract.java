package com.rensatec.p12r.lib.r501.impl;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.library.AbstractLibrary;
import com.rensatec.p12r.lib.r501.P12RR501;
import com.rensatec.p12r.lib.rnmo.P12RRNMO;

/**
 * Extend template abstract class to implement the contract of library.
*/
public abstract class P12RR501Abstract extends AbstractLibrary implements P12RR501{

	/**
	 * Assigned only through the setter below, so it stays null until that setter runs.
	 */
	protected ApplicationConfigurationService applicationConfigurationService;
	/**
	 * Set Service Configuration
	 * @param applicationConfigurationService applicationConfigurationService
	 */
	public void setApplicationConfigurationService(ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}
	/**
	 * Stays null until setP12rRNMO runs; P12RR501Impl calls it without a null check, so it must be
	 * set before any call.
	 */
	protected P12RRNMO p12rRNMO;
	/**
	 * Set nmo bean
	 * @param p12rRNMO p12rRNMO
	 */
	public void setP12rRNMO(P12RRNMO p12rRNMO) {
		this.p12rRNMO = p12rRNMO;
	}
	public ApplicationConfigurationService getApplicationConfigurationService() {
		return this.applicationConfigurationService;
	}
	public P12RRNMO getP12rRNMO() {
		return this.p12rRNMO;
	}
}
