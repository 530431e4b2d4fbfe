/*
 * Gives transaction subclasses typed access to the event request body stored under the "body"
 * parameter.
 */
package com.rensatec.p12r;

import com.rensatec.elara.transaction.AbstractTransaction;
import com.rensatec.p12r.dto.notificationmanager.request.BodyEventRequestDTO;

public abstract class AbstractP12RT50101PETransaction extends AbstractTransaction {

	protected BodyEventRequestDTO getBody() {
		// The cast throws ClassCastException if the value stored under "body" is not a
		// BodyEventRequestDTO.
		return (BodyEventRequestDTO) this.getParameter("body");
	}

}
