/*
 * Serializable holder for a single BusinessException, set once by the constructor and exposed only
 * through a getter.
 */
package com.rensatec.p12r.lib.rnmb.impl.exceptions;

import com.rensatec.apx.exception.business.BusinessException;

import java.io.Serializable;

public class WrapperApiManagerExcept implements Serializable {

	private static final long serialVersionUID = -2328754009362855394L;

	private BusinessException businessException;

	public BusinessException getBusinessException() {
		return businessException;
	}

	public WrapperApiManagerExcept(BusinessException businessException) {
		this.businessException = businessException;
	}

	/**
	 * Shows the wrapped exception's string form, or null when the constructor received null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WrapperApiManagerException [businessException=");
		builder.append(businessException);
		builder.append("]");
		return builder.toString();
	}

}
