package com.rensatec.p12r.lib.rlon.impl;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.rensatec.elara.library.AbstractLibrary;
import com.rensatec.elara.utility.jdbc.JdbcUtils;
import com.rensatec.p12r.lib.rlon.P12RRLON;

/**
 * This class is a Abstracts of the P12RRLON interfaz, this must contain all the variables that
 * the interface has, and the most common methods already implemented, this class will be referenced
 * by other implementation classes
 *
 */

public abstract class P12RRLONAbstract extends AbstractLibrary implements P12RRLON {
	/**
	 * Both fields stay null until their setters run; subclasses call jdbcUtils directly, so an
	 * unset one fails with a NullPointerException at the first query.
	 */
	protected ApplicationConfigurationService applicationConfigurationService;
	protected JdbcUtils jdbcUtils;

	public void setApplicationConfigurationService(
			ApplicationConfigurationService applicationConfigurationService) {
		this.applicationConfigurationService = applicationConfigurationService;
	}

	public ApplicationConfigurationService getApplicationConfigurationService() {
		return this.applicationConfigurationService;
	}

	public void setJdbcUtils(JdbcUtils jdbcUtils) {
		this.jdbcUtils = jdbcUtils;
	}
}
