package com.rensatec.p12r.dto.logopernotification.enums;

/**
 * Notification manager link of a notification that has none.
 */
public enum NotificationManagerURLDescEnum {

	EMPTY("");

	private final String value;

	NotificationManagerURLDescEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
