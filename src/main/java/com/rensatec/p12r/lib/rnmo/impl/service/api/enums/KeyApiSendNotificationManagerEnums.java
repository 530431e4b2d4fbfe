/*
 * Holds the relative path that is passed to the connector when posting notification batches.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api.enums;

public enum KeyApiSendNotificationManagerEnums {
	
	URL_PATH("enviarNotificacion");
	
	private String value;
	
	private KeyApiSendNotificationManagerEnums(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return this.value;	
	}
	
}
