/*
 * Turns a bucket file request into a download and back: the request is mapped to an Epsilon
 * request, the bucket application fetches the bytes, and those bytes are joined with the original
 * request to form the response.
 */
package com.rensatec.p12r.lib.rnma.impl;

import com.rensatec.p12r.dto.notificationmanagera.dto.request.BucketFileRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.dto.response.BucketFileResponseDTO;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.response.EpsilonBucketResponseDTO;
import com.rensatec.p12r.lib.rnma.impl.domain.factory.BucketFileResponseDTOFactory;
import com.rensatec.p12r.lib.rnma.impl.domain.factory.EpsilonBucketResquestDTOFactory;
import com.rensatec.p12r.lib.rnma.impl.helpers.utils.GsonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class P12RRNMAImpl.
 *
 */

public class P12RRNMAImpl extends P12RRNMAAbstract {
	private static final Logger LOGGER = LoggerFactory.getLogger(P12RRNMAImpl.class);

	@Override
	public BucketFileResponseDTO executeGetBucketFile(BucketFileRequestDTO input) {
		String nameMethod = "executeGetBucketFile()| ";
		LOGGER.info("{} START [[", nameMethod);

		String jsonInput = GsonUtils.toJson(input);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

		// The request factory copies attachmentFileId into fileId and keeps bucketId; a download
		// with no bytes throws a BusinessException before this call returns.
		EpsilonBucketResponseDTO epsilonBucketResponseDTO = this.iEpsilonBucketApplication.dowloandObject(
				EpsilonBucketResquestDTOFactory.create(input));

		// Only the raw bytes come from the download; attachmentFileId and mimeType are copied back
		// from the original input.
		BucketFileResponseDTO response = BucketFileResponseDTOFactory.create(epsilonBucketResponseDTO, input);

		String jsonResponse = GsonUtils.toJson(response);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}
}
