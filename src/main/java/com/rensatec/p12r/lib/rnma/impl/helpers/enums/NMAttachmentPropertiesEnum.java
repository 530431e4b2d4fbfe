/*
 * Maps each attachment property constant to the string key that getValue returns, for example
 * file-id.
 */
package com.rensatec.p12r.lib.rnma.impl.helpers.enums;

public enum NMAttachmentPropertiesEnum {
	URL_GET_DOWLOAND("urlGetDowloand"),

	FILE_ID("file-id"),

	BUCKET_ID("bucket-id");
	private String value;
	
	
	NMAttachmentPropertiesEnum(String value){
		this.value=value;
	}

	public String getValue() {
		return value;
	}

	

}
