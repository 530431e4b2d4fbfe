package com.rensatec.p12r.lib.rnmc.impl.dao.impl;

import com.rensatec.elara.utility.jdbc.JdbcUtils;

/**
 * The Class DAOParent.
 */
public abstract  class DAOParent {
	
	/** The jdbc utils. */
	protected JdbcUtils jdbcUtils;

	/**
	 * Sets the jdbc utils.
	 *
	 * @param jdbcUtils the new jdbc utils
	 */
	public void setJdbcUtils(JdbcUtils jdbcUtils) {
		this.jdbcUtils = jdbcUtils;
	}

	/**
	 * Gets the jdbc utils.
	 *
	 * @return jdbcUtils the jdbc utils
	 */
	public JdbcUtils getJdbcUtils() {
		return jdbcUtils;
	}

}
