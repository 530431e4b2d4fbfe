/*
 * Holds the Authorization header name and the Bearer prefix that goes before the access token.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.api.enums;

public enum KeysHeadersApiAuthNotificationManagerEnums {
	
	AUTHORIZATION("Authorization"),
	AUTHORIZATION_PREFIX_VALUE("Bearer");
	
	private String value;
	
	private KeysHeadersApiAuthNotificationManagerEnums(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return this.value;	
	}
	
}
