package com.rensatec.p12r.lib.rnma.impl.application;

import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.request.EpsilonBucketRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.response.EpsilonBucketResponseDTO;

/**
 * The Interface IEpsilonBucketApplication.
 *
 */

public interface IEpsilonBucketApplication {

	/**
	 * Dowloand object.
	 *
	 * @param input the input
	 * @return the epsilon bucket response DTO
	 */
	public EpsilonBucketResponseDTO dowloandObject(EpsilonBucketRequestDTO input);

}
