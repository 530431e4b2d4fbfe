// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.domain.transaction;

/**
 * Stand-in for the names of the request header parameters that the transaction host hands on.
 */
public enum RequestHeaderParamsName {
	USERCODE
}
