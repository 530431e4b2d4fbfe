/*
 * SLF4J templates that bracket method logs, with {} taking the method name.
 */
package com.rensatec.p12r.lib.rnmo.impl.utils;

public class LogUtils {

	public static final String INIT = "{} START [[";
	public static final String END = "{} END ]]";

	private LogUtils() {
		throw new UnsupportedOperationException();
	}
}
