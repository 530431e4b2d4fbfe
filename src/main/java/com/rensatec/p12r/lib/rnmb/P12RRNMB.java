/*
 * Declares one contract for sending notifications in batches, taking a list of batch requests and
 * returning a list of batch responses.
 */
package com.rensatec.p12r.lib.rnmb;

import com.rensatec.p12r.dto.notificationmanagerb.dto.request.SendNotificationBatchRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;

import java.util.List;

public interface P12RRNMB {
	List<SendNotificationBatchResponseDTO> executeSendNotifications(List<SendNotificationBatchRequestDTO> requestList);
}
