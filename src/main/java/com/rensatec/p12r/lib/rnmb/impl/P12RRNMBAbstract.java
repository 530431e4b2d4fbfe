/*
 * Base class holding the two collaborators of the notification library: a batch application
 * service that sends notifications and a configuration service. Each is set through its setter,
 * and subclasses read the protected fields directly. The batch application must be set before a
 * subclass calls it.
 */
package com.rensatec.p12r.lib.rnmb.impl;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.library.AbstractLibrary;
import com.rensatec.p12r.lib.rnmb.P12RRNMB;
import com.rensatec.p12r.lib.rnmb.impl.application.INotificationBatchApplication;

public abstract class P12RRNMBAbstract extends AbstractLibrary implements P12RRNMB {

	/**
	 * Stays null until its setter runs, and nothing here checks for null before a subclass uses
	 * it.
	 */
	protected INotificationBatchApplication iNotificationBatchApplication;
	protected ApplicationConfigurationService applicationConfigurationService;

	
	public INotificationBatchApplication getiNotificationBatchApplication() {
		return iNotificationBatchApplication;
	}

	public void setiNotificationBatchApplication(INotificationBatchApplication iNotificationBatchApplication) {
		this.iNotificationBatchApplication = iNotificationBatchApplication;
	}

	public ApplicationConfigurationService getApplicationConfigurationService() {
		return this.applicationConfigurationService;
	}


	public void setApplicationConfigurationService(
			ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}

}
