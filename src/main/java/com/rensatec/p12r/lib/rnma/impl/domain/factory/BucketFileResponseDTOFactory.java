package com.rensatec.p12r.lib.rnma.impl.domain.factory;

import com.rensatec.p12r.dto.notificationmanagera.dto.request.BucketFileRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.dto.response.BucketFileResponseDTO;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.response.EpsilonBucketResponseDTO;
import com.rensatec.p12r.lib.rnma.impl.helpers.utils.GsonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BucketFileResponseDTOFactory.
 *
 */

public class BucketFileResponseDTOFactory {
	private static final Logger LOGGER = LoggerFactory.getLogger(BucketFileResponseDTOFactory.class);

	/**
	 * Utility class, not meant to be instantiated.
	 */
	private BucketFileResponseDTOFactory() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creates the bucket file response DTO.
	 *
	 * @param epsilonBucketResponseDTO the epsilon bucket response DTO
	 * @param input the input
	 * @return the bucket file response DTO
	 */
	public static BucketFileResponseDTO create(EpsilonBucketResponseDTO epsilonBucketResponseDTO,
	                                        BucketFileRequestDTO input) {
		// Only the raw bytes come from the download. The attachment id and MIME type are copied
		// from the request, so the MIME type is never compared with the content. getRawFile is
		// called on the download DTO without a null check.
		String nameMethod = "create()| ";
		LOGGER.info("{} START [[", nameMethod);

		String jsonInput = GsonUtils.toJson(input);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);


		BucketFileResponseDTO response = new BucketFileResponseDTO();
		response.setAttachmentFileId(input.getAttachmentFileId());
		response.setRawFile(epsilonBucketResponseDTO.getRawFile());
		response.setMimeType(input.getMimeType());

		String jsonResponse = GsonUtils.toJson(response);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);

		return response;
	}
}
