package com.rensatec.p12r.dto.notificationmanagera.dto.response;

/**
 * A file downloaded from a bucket: its raw bytes with the attachment id and MIME type of the
 * request.
 */
public class BucketFileResponseDTO {

	private String attachmentFileId;
	private byte[] rawFile;
	private String mimeType;

	public String getAttachmentFileId() {
		return attachmentFileId;
	}
	public void setAttachmentFileId(String attachmentFileId) {
		this.attachmentFileId = attachmentFileId;
	}
	public byte[] getRawFile() {
		return rawFile;
	}
	public void setRawFile(byte[] rawFile) {
		this.rawFile = rawFile;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
}
