package com.rensatec.p12r.dto.logopernotification.enums;

/**
 * Status of a notification log row.
 */
public enum StatusNotificationLogEnum {

	SEND("SEND"),
	NOT_SEND("NOT_SEND");

	private final String value;

	StatusNotificationLogEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
