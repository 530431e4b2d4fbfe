/*
 * Holds a business error constant whose advice code is read through getCodeAdvice.
 */
package com.rensatec.p12r.lib.rnma.impl.helpers.enums.error;

public enum NMAttchmentBusinessError {

	WRONG_BYTES_NOT_FOUND("P12R00000711");

	private String codeAdvice;

	NMAttchmentBusinessError(String codeAdvice) {
		this.codeAdvice = codeAdvice;
	}

	public String getCodeAdvice() {
		return codeAdvice;
	}
}
