/*
 * Builds the initial tracking list for a batch: one response per request, carrying the request's
 * id and a status shared by all entries.
 */
package com.rensatec.p12r.lib.rnmb.impl.domain.factory;

import com.rensatec.p12r.dto.notificationmanagerb.dto.request.SendNotificationBatchRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SendNotificationBatchResponsetDTOFactory {
	/**
	 * For three requests and status true this returns three entries, all true, in input order;
	 * createList later sets failing entries to false.
	 */
	public static List<SendNotificationBatchResponseDTO> initialite(Boolean status, List<SendNotificationBatchRequestDTO> input) {
		return input.stream().map(new Function<SendNotificationBatchRequestDTO, SendNotificationBatchResponseDTO>() {
			
			@Override
			public SendNotificationBatchResponseDTO apply(SendNotificationBatchRequestDTO input) {
				return new SendNotificationBatchResponseDTO()
						.setId(input.getId())
						.setStatus(status);
			}
		}).collect(Collectors.toList());
	}
	private SendNotificationBatchResponsetDTOFactory() {
		throw new UnsupportedOperationException();
	}
}
