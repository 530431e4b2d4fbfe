/*
 * Pairs each technical download error with an advice code and an HTTP status, which
 * HandlerHttpExceptionUtils matches against response statuses.
 */
package com.rensatec.p12r.lib.rnma.impl.helpers.enums.error;

public enum NMAttchmentTecnicalError {

	GET_DOWLOAND_TIMEOUT("P12R00000700", 504),

	/**
	 * Status 0 matches no real HTTP response status, so this entry is reached only as the default.
	 */
	GET_DOWLOAND_NOT_HANDLED_ERROR("P12R00000701",0),

	GET_DOWLOAND_NOT_FOUND_404("P12R00000702",404);


	private String codeAdvice;
	private Integer httpStatus;

	NMAttchmentTecnicalError(String codeAdvice, Integer httpStatus) {
		this.codeAdvice = codeAdvice;
		this.httpStatus = httpStatus;
	}

	public String getCodeAdvice() {
		return codeAdvice;
	}
	public Integer getHttpStatus() {
		return httpStatus;
	}
}
