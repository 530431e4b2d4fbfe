/*
 * Mutable holder for three strings naming an attachment file, its MIME type and its bucket, with
 * value-based equality, hashing and a JSON-shaped text form; equals and hashCode read the same
 * three fields, so equal objects hash alike.
 */
package com.rensatec.p12r.dto.notificationmanagera.dto.request;

import java.util.Objects;

public class BucketFileRequestDTO {

	private String attachmentFileId;
	private String mimeType;
	private String bucketId;

	public String getAttachmentFileId() {
		return attachmentFileId;
	}
	public void setAttachmentFileId(String attachmentFileId) {
		this.attachmentFileId = attachmentFileId;
	}
	public String getBucketId() {
		return bucketId;
	}
	public void setBucketId(String bucketId) {
		this.bucketId = bucketId;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(attachmentFileId, bucketId, mimeType);
	}

	@Override
	public String toString() {
		// A null field is written as the quoted text null, because StringBuilder.append turns a
		// null String into that word.
		return new StringBuilder().append("{")
				.append("\"BucketFileRequestDTO\":{")
					.append("                        \"attachmentFileId\":\"").append(attachmentFileId).append("\"")
					.append(",                         \"mimeType\":\"").append(mimeType).append("\"")
					.append(",                         \"bucketId\":\"").append(bucketId).append("\"")
				.append("}")
			.append("}")
		.toString();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes instead of using instanceof means an instance of a subclass
		// never equals a plain BucketFileRequestDTO.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final BucketFileRequestDTO other = (BucketFileRequestDTO) obj;
		// Objects.equals counts two null fields as equal.
		if (Objects.equals(attachmentFileId, other.attachmentFileId) && Objects.equals(bucketId, other.bucketId)
				&& Objects.equals(mimeType, other.mimeType)) {
			return true;
		}
		return false;
	}
}
