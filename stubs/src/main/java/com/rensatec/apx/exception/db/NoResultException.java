// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.apx.exception.db;

/**
 * Stand-in for the transaction host's exception thrown when a query returns no row.
 */
public class NoResultException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoResultException(String message, Throwable cause) {
		super(message, cause);
	}
}
