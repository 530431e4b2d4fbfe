/*
 * Unchecked exception pairing an item id with the BusinessException it raised; both fields are
 * final and fixed by the constructor.
 */
package com.rensatec.p12r.lib.rnmb.impl.exceptions;

import com.rensatec.apx.exception.business.BusinessException;

public class WrapperBusinessException extends RuntimeException {

	private final String id;
	private final BusinessException businessException;

	public String getId() {
		return id;
	}

	public BusinessException getBusinessException() {
		return businessException;
	}

	/**
	 * No message is passed to the parent, so getMessage() returns null and toString() below
	 * carries the details.
	 */
	public WrapperBusinessException(String id, BusinessException businessException) {
		this.id = id;
		this.businessException = businessException;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WrapperBusinessException [id=");
		builder.append(id);
		builder.append(", businessException=");
		builder.append(businessException);
		builder.append("]");
		return builder.toString();
	}
}
