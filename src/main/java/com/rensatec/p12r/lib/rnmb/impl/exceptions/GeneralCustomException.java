/*
 * Unchecked exception that gathers failures for reporting: a list of per-item
 * WrapperBusinessException entries, a single WrapperApiManagerExcept, or both. Each one-argument
 * constructor leaves the other field null, so readers must check both. No message or cause is
 * passed to the parent, so getMessage() returns null and toString() is the readable form.
 */
package com.rensatec.p12r.lib.rnmb.impl.exceptions;

import java.util.List;

public class GeneralCustomException extends RuntimeException {

	private List<WrapperBusinessException> wrapperBusinessExceptions;
	private WrapperApiManagerExcept wrapperApiManagerExceptions;

	public List<WrapperBusinessException> getWrapperBusinessExceptions() {
		return wrapperBusinessExceptions;
	}

	public void setWrapperBusinessExceptions(List<WrapperBusinessException> wrapperBusinessExceptions) {
		this.wrapperBusinessExceptions = wrapperBusinessExceptions;
	}

	public WrapperApiManagerExcept getWrapperApiManagerExceptions() {
		return wrapperApiManagerExceptions;
	}

	public void setWrapperApiManagerExceptions(WrapperApiManagerExcept wrapperApiManagerExceptions) {
		this.wrapperApiManagerExceptions = wrapperApiManagerExceptions;
	}

	/**
	 * Prints both fields, showing null for whichever one the chosen constructor left unset.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GeneralCustomException [wrapperBusinessExceptions=");
		builder.append(wrapperBusinessExceptions);
		builder.append(", wrapperApiManagerExceptions=");
		builder.append(wrapperApiManagerExceptions);
		builder.append("]");
		return builder.toString();
	}

	public GeneralCustomException(List<WrapperBusinessException> wrapperBusinessExceptions,
			WrapperApiManagerExcept wrapperApiManagerExceptions) {
		super();
		this.wrapperBusinessExceptions = wrapperBusinessExceptions;
		this.wrapperApiManagerExceptions = wrapperApiManagerExceptions;
	}

	/**
	 * Leaves the business exception list null.
	 */
	public GeneralCustomException(WrapperApiManagerExcept wrapperApiManagerExceptions) {
		super();
		this.wrapperApiManagerExceptions = wrapperApiManagerExceptions;
	}

	/**
	 * Leaves the API manager wrapper null.
	 */
	public GeneralCustomException(List<WrapperBusinessException> wrapperBusinessExceptions) {
		super();
		this.wrapperBusinessExceptions = wrapperBusinessExceptions;
	}

}
