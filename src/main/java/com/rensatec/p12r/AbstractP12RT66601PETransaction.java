package com.rensatec.p12r;

import com.rensatec.elara.transaction.AbstractTransaction;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;

import java.util.List;

public abstract class AbstractP12RT66601PETransaction extends AbstractTransaction {

	protected AbstractP12RT66601PETransaction() {
	}

	/**
	 * Return value for input parameter value
	 */
	protected String getValue() {
		// The input arrives as a String under the key "value"; the subclass parses it as a JSON
		// array of batch requests.
		return (String) this.getParameter("value");
	}

	/**
	 * Set value for output parameter response
	 *
	 * @param response field
	 */
	protected void setResponse(final List<SendNotificationBatchResponseDTO> response) {
		this.addParameter("response", response);
	}

}
