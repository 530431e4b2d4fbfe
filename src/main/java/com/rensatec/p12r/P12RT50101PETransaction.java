/*
 * Forwards the request body's notifications and the caller's user code to a service library, then
 * sets the transaction severity from the outcome: OK when the call returns, ENR plus the
 * exception's advice code when it throws a BusinessException. Other exceptions are not caught
 * here.
 */
package com.rensatec.p12r;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.elara.domain.transaction.RequestHeaderParamsName;
import com.rensatec.elara.domain.transaction.Severity;
import com.rensatec.p12r.lib.r501.P12RR501;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class P12RT50101PETransaction extends AbstractP12RT50101PETransaction {
	private static final Logger LOGGER = LoggerFactory.getLogger(P12RT50101PETransaction.class);

	public void execute() {
		final String nameMethod = "execute() | ";
		LOGGER.info("{} START [[", nameMethod);

		try {
			this.invokeLibrary();
			// Reached only when the library call returned without throwing.
			this.setSeverity(Severity.OK);
		} catch (final BusinessException e) {
			// Records the advice code carried by the exception next to the ENR severity.
			this.addAdvice(e.getAdviceCode());
			this.setSeverity(Severity.ENR);
		}
		LOGGER.info("{} END ]]", nameMethod);
	}

	private void invokeLibrary() {
		final String nameMethod = "invokeLibrary() | ";
		LOGGER.info("{} START [[", nameMethod);
		final P12RR501 p12rR501 = this.getServiceLibrary(P12RR501.class);
		// The USERCODE request header goes to the library as the user id.
		final String userId = (String) this.getRequestHeader().getHeaderParameter(RequestHeaderParamsName.USERCODE);
		// A BusinessException thrown here propagates to execute() and skips the END log line
		// below.
		p12rR501.executeProccesarEnviarNotificacion(getBody().getNotifications(), userId);
		LOGGER.info("{} END ]]", nameMethod);
	}

}
