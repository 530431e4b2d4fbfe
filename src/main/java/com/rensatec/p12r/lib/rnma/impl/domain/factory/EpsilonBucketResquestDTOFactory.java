package com.rensatec.p12r.lib.rnma.impl.domain.factory;

import com.rensatec.p12r.dto.notificationmanagera.dto.request.BucketFileRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.request.EpsilonBucketRequestDTO;
import com.rensatec.p12r.lib.rnma.impl.helpers.utils.GsonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class EpsilonBucketResquestDTOFactory.
 *
 */

public class EpsilonBucketResquestDTOFactory {
	private static final Logger LOGGER = LoggerFactory.getLogger(EpsilonBucketResquestDTOFactory.class);

	/**
	 * Utility class, not meant to be instantiated.
	 */
	private EpsilonBucketResquestDTOFactory() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creates the epsilon bucket request DTO.
	 *
	 * @param input the input
	 * @return the epsilon bucket request DTO
	 */
	public static EpsilonBucketRequestDTO create(BucketFileRequestDTO input) {
		String nameMethod = "create()| ";
		LOGGER.info("{} START [[", nameMethod);

		String jsonInput = GsonUtils.toJson(input);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		EpsilonBucketRequestDTO response = new EpsilonBucketRequestDTO();
		// The field names differ. The request's attachmentFileId becomes fileId, which the
		// download step sends as the FILE_ID parameter.
		response.setFileId(input.getAttachmentFileId());
		response.setBucketId(input.getBucketId());

		String jsonResponse = GsonUtils.toJson(response);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);

		return response;
	}
}
