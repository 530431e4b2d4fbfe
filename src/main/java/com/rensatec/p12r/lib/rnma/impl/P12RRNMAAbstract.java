/*
 * Base for the library's implementation, holding the configuration service and the bucket
 * application that subclasses use; both are filled only through setters and stay null until wired,
 * and P12RRNMAImpl reads iEpsilonBucketApplication directly through the protected field.
 */
package com.rensatec.p12r.lib.rnma.impl;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.library.AbstractLibrary;
import com.rensatec.p12r.lib.rnma.P12RRNMA;
import com.rensatec.p12r.lib.rnma.impl.application.IEpsilonBucketApplication;

/**
 * The Class P12RRNMAAbstract.
 *
 */

public abstract class P12RRNMAAbstract extends AbstractLibrary implements P12RRNMA {

	protected ApplicationConfigurationService applicationConfigurationService;

	/**
	 * Must be set before P12RRNMAImpl.executeGetBucketFile runs, because that method calls it with
	 * no null check.
	 */
	protected IEpsilonBucketApplication iEpsilonBucketApplication;

	public void setApplicationConfigurationService(
			ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}

	public IEpsilonBucketApplication getiEpsilonBucketApplication() {
		return iEpsilonBucketApplication;
	}

	public void setiEpsilonBucketApplication(IEpsilonBucketApplication iEpsilonBucketApplication) {
		this.iEpsilonBucketApplication = iEpsilonBucketApplication;
	}

	/**
	 * Gets the application configuration service.
	 *
	 * @return the application configuration service
	 */
	public ApplicationConfigurationService getApplicationConfigurationService() {
		return applicationConfigurationService;
	}

}
