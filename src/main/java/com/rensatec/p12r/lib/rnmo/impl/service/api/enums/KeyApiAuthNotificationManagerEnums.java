/*
 * Holds the relative path that is passed to the connector when requesting an authentication token.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api.enums;

public enum KeyApiAuthNotificationManagerEnums {
	
	URL_PATH("jwtNotificacion");
	
	private String value;
	
	private KeyApiAuthNotificationManagerEnums(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return this.value;	
	}
	
}
