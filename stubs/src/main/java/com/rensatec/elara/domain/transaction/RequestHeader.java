// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.domain.transaction;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the request header that the transaction host hands to a transaction.
 */
public class RequestHeader {

	private final Map<RequestHeaderParamsName, Object> parameters = new EnumMap<>(RequestHeaderParamsName.class);

	public Object getHeaderParameter(RequestHeaderParamsName name) {
		return parameters.get(name);
	}

	public void setHeaderParameter(RequestHeaderParamsName name, Object value) {
		parameters.put(name, value);
	}
}
