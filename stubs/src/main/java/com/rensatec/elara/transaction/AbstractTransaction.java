// Stand-in for the transaction host, which this program is written for but does not include.
package com.rensatec.elara.transaction;

import com.rensatec.elara.domain.transaction.RequestHeader;
import com.rensatec.elara.domain.transaction.Severity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Stand-in for the transaction host's transaction base class. TransactionHost fills in the input
 * parameters, the request header and the libraries, runs execute() and reads back the severity,
 * the advice codes and the output parameters.
 */
public abstract class AbstractTransaction {

	final Map<String, Object> parameters = new HashMap<>();

	final Map<String, Object> outputParameters = new LinkedHashMap<>();

	final List<String> advices = new ArrayList<>();

	final RequestHeader requestHeader = new RequestHeader();

	Severity severity;

	ApplicationContext libraries;

	public abstract void execute();

	protected Object getParameter(String name) {
		return parameters.get(name);
	}

	protected void addParameter(String name, Object value) {
		outputParameters.put(name, value);
	}

	protected void setSeverity(Severity severity) {
		this.severity = severity;
	}

	protected void addAdvice(String adviceCode) {
		advices.add(adviceCode);
	}

	protected <T> T getServiceLibrary(Class<T> libraryInterface) {
		return libraries.getBean(libraryInterface);
	}

	protected RequestHeader getRequestHeader() {
		return requestHeader;
	}
}
