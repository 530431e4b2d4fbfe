package com.rensatec.p12r.lib.rnmc.impl.dao.fields;

/**
 * The Class ConfigurationNotificationFields.
 */
public class ConfigurationNotificationFields {

	/**
	 * Instantiates a new configuration notification fields.
	 */
	private ConfigurationNotificationFields() {
		throw new UnsupportedOperationException();
	}

	/** The Constant NOTIFICATION_TYPE_ID. */
	public static final String NOTIFICATION_TYPE_ID = "NOTIFICATION_TYPE_ID";
	
	/** The Constant USER_TYPE. */
	public static final String USER_TYPE = "USER_TYPE";
	
	/** The Constant SUBJECT. */
	public static final String SUBJECT = "EMAIL_SUBJECT_DESC";
	
}
