package com.rensatec.p12r.lib.rnma.impl.domain.factory;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.response.EpsilonBucketResponseDTO;
import com.rensatec.p12r.lib.rnma.impl.helpers.enums.error.NMAttchmentBusinessError;
import com.rensatec.p12r.lib.rnma.impl.helpers.utils.GsonUtils;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class EpsilonBucketResponseDTOFactory.
 *
 */

public class EpsilonBucketResponseDTOFactory {
	private static final Logger LOGGER = LoggerFactory.getLogger(EpsilonBucketResponseDTOFactory.class);

	/**
	 * Utility class, not meant to be instantiated.
	 */
	private EpsilonBucketResponseDTOFactory() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creates the epsilon bucket response DTO; fails if no bytes were received.
	 *
	 * @param input the input
	 * @return the epsilon bucket response DTO
	 */
	public static EpsilonBucketResponseDTO create(byte[] input) {
		String nameMethod = "create()| ";
		LOGGER.info("{} START [[", nameMethod);

		EpsilonBucketResponseDTO response = new EpsilonBucketResponseDTO();
		// ArrayUtils.isEmpty is true for both null and length 0, so either case throws. For
		// example, a byte[0] body fails, while a two-byte body is stored as is.
		if (BooleanUtils.isFalse(ArrayUtils.isEmpty(input))) {

			String jsonInput = GsonUtils.toJson(input);
			LOGGER.info("{} INPUT {}", nameMethod, jsonInput);


			response.setRawFile(input);
			String jsonResponse = GsonUtils.toJson(response);
			LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
			LOGGER.info("{} END ]]", nameMethod);
		} else {
			// On this path only START is logged, never END.
			throw new BusinessException(NMAttchmentBusinessError.WRONG_BYTES_NOT_FOUND.getCodeAdvice(), false);
		}


		return response;
	}
}
