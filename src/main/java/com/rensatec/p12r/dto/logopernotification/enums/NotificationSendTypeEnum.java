/*
 * Offers one send type, DIGITAL, whose getValue text equals its constant name.
 */
package com.rensatec.p12r.dto.logopernotification.enums;

/**
 * How a notification was sent.
 */
public enum NotificationSendTypeEnum {

	DIGITAL("DIGITAL");

	private final String value;

	NotificationSendTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
