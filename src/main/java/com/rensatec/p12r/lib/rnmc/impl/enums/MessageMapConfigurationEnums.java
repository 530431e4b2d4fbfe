package com.rensatec.p12r.lib.rnmc.impl.enums;

/**
 * The Enum MessageMapConfigurationEnums.
 */
public enum MessageMapConfigurationEnums {

	/** The subject. */
	SUBJECT("subject");
	
	/** The value. */
	private String value;

	/**
	 * Instantiates a new message map configuration enums.
	 *
	 * @param value the value
	 */
	private MessageMapConfigurationEnums(String value) {
		this.value = value;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

}
