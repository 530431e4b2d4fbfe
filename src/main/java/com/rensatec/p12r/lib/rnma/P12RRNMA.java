/*
 * Declares a one-method contract that maps a bucket file request DTO to a bucket file response
 * DTO.
 */
package com.rensatec.p12r.lib.rnma;

import com.rensatec.p12r.dto.notificationmanagera.dto.request.BucketFileRequestDTO;
import com.rensatec.p12r.dto.notificationmanagera.dto.response.BucketFileResponseDTO;

public interface P12RRNMA {

	/**
	 * The interface sets no null, failure or exception rules; implementations define them.
	 */
	BucketFileResponseDTO executeGetBucketFile(BucketFileRequestDTO bucketFileRequestDTO);
}
