// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.apx.exception.io.network;

/**
 * Stand-in for the transaction host's exception thrown when a call to an outside server times
 * out. It is not a RestClientException.
 */
public class TimeoutException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TimeoutException(Throwable cause) {
		super(cause.getMessage(), cause);
	}

	/**
	 * The stand-in host gives a timeout no advice code of its own, so this is null.
	 */
	public String getAdviceCode() {
		return null;
	}
}
