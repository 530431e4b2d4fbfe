/*
 * Holds the configuration property keys that are read to build the Basic credentials for the token
 * request.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api.enums;

public enum KeyPropertiesApiNotificactionManagerEnums {
	
	USER("credentials.api.notificationManager.username"),
	PASSWORD("credentials.api.notificationManager.password");
	
	private String value;
	
	private KeyPropertiesApiNotificactionManagerEnums(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return this.value;	
	}
	
}
