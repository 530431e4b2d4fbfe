/*
 * Declares one operation that accepts notification data and returns an Integer result.
 */
package com.rensatec.p12r.lib.rlon;

import com.rensatec.p12r.dto.logopernotification.dto.NotificationDataDTO;

public interface P12RRLON {
	Integer executeInsertNotif(NotificationDataDTO notification);


}
