// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.apx.exception.business;

/**
 * Stand-in for the transaction host's business exception: it carries an advice code such as
 * P12R00000510, whose first four characters are the UUAA and the rest the advice number.
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String adviceCode;

	public BusinessException(String adviceCode, boolean rollback) {
		super(adviceCode);
		this.adviceCode = adviceCode;
	}

	public String getAdviceCode() {
		return adviceCode;
	}

	public String getAdviceUUAA() {
		return adviceCode.substring(0, 4);
	}

	public String getAdviceNumber() {
		return adviceCode.substring(4);
	}
}
