package com.rensatec.p12r.dto.notificationmanagera.epsilon.dto.request;

/**
 * Download request to the bucket: which file of which bucket.
 */
public class EpsilonBucketRequestDTO {

	private String fileId;
	private String bucketId;

	public String getFileId() {
		return fileId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getBucketId() {
		return bucketId;
	}
	public void setBucketId(String bucketId) {
		this.bucketId = bucketId;
	}
}
