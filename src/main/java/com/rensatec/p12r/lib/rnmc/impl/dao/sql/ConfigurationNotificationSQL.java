package com.rensatec.p12r.lib.rnmc.impl.dao.sql;

/**
 * The Class SQL.
 */
public class ConfigurationNotificationSQL {

	/**
	 * Instantiates a new sql.
	 */
	private ConfigurationNotificationSQL() {
		throw new UnsupportedOperationException();
	}
	
	/** The Constant SQL_GET_CONFIGURATION_NOTIFICATION_BY_NOTIFICATIONTYPEID. */
	public static final String SQL_GET_CONFIGURATION_NOTIFICATION_BY_NOTIFICATIONTYPEID = "sql.get_configuration_notification_by_notificationtypeid";
	
	/** The Constant SQL_INSERT_NOTIFICATION_TYPE. */
	public static final String SQL_INSERT_NOTIFICATION_TYPE = "sql.insert_notification_type";
	
	/** The Constant SQL_UPDATE_NOTIFICATION_TYPE. */
	public static final String SQL_UPDATE_NOTIFICATION_TYPE = "sql.update_notification_type";
	
}
