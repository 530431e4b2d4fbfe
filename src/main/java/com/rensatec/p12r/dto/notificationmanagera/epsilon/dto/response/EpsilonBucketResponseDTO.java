package com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.response;

/**
 * Bytes of a file downloaded from the bucket.
 */
public class EpsilonBucketResponseDTO {

	private byte[] rawFile;

	public byte[] getRawFile() {
		return rawFile;
	}
	public void setRawFile(byte[] rawFile) {
		this.rawFile = rawFile;
	}
}
