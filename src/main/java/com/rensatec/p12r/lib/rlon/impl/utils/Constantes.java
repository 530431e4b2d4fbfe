/*
 * Holds the query key and error code for the notification insert; instantiation always throws.
 */
package com.rensatec.p12r.lib.rlon.impl.utils;

public class Constantes {
	public static final String SQL_INS_NOTIFICATIONS = "sql.ora.ins-notifications";
	public static final String ERR_PARAMETERS = "P12R00000501";

	private Constantes() {
		throw new UnsupportedOperationException();
	}
}
