/*
 * Carries one notification log row as twenty plain fields, each with a getter and a setter, and
 * renders them all in toString as one flat JSON-style string. Nothing is validated or defaulted,
 * so every field starts null and holds whatever the caller sets. The four Date fields are stored
 * and returned as the same object the caller handles, so changing a Date passed in or got back
 * also changes this row.
 */
package com.rensatec.p12r.dto.logopernotification.dto;

import java.util.Date;

/**
 * One row of the notification log: the notification, its customer and product, where and how it
 * was sent, its status and its audit data.
 */
public class NotificationDataDTO {

	private String notificationId;
	private String customerId;
	private String contractProductId;
	private String productTypeName;
	private String productId;
	private String subProductTypeName;
	private String personalId;
	private String personalType;
	private String serviceNotificationTypeId;
	/**
	 * A plain String: NotificationManagerURLDescEnum.EMPTY gives the empty string, which differs
	 * from leaving this null, because toString then prints "notificationManagerURLDesc":"" instead
	 * of "notificationManagerURLDesc":"null".
	 */
	private String notificationManagerURLDesc;
	private Date notificationSendDate;
	private String notificationDestEmailDesc;
	private String notificationRecipientPhoneId;
	private Date documentCreationDate;
	/**
	 * A plain String, so nothing here limits it to the one value of NotificationSendTypeEnum; any
	 * text, or null, is accepted.
	 */
	private String notificationSendType;
	/**
	 * StatusNotificationLogEnum supplies SEND and NOT_SEND, but as a String this field accepts any
	 * text.
	 */
	private String statusName;
	private String creationUserId;
	private Date creationDate;
	private String userAuditId;
	private Date auditDate;

	public String getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(String notificationId) {
		this.notificationId = notificationId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getContractProductId() {
		return contractProductId;
	}

	public void setContractProductId(String contractProductId) {
		this.contractProductId = contractProductId;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSubProductTypeName() {
		return subProductTypeName;
	}

	public void setSubProductTypeName(String subProductTypeName) {
		this.subProductTypeName = subProductTypeName;
	}

	public String getPersonalId() {
		return personalId;
	}

	public void setPersonalId(String personalId) {
		this.personalId = personalId;
	}

	public String getPersonalType() {
		return personalType;
	}

	public void setPersonalType(String personalType) {
		this.personalType = personalType;
	}

	public String getServiceNotificationTypeId() {
		return serviceNotificationTypeId;
	}

	public void setServiceNotificationTypeId(String serviceNotificationTypeId) {
		this.serviceNotificationTypeId = serviceNotificationTypeId;
	}

	public String getNotificationManagerURLDesc() {
		return notificationManagerURLDesc;
	}

	public void setNotificationManagerURLDesc(String notificationManagerURLDesc) {
		this.notificationManagerURLDesc = notificationManagerURLDesc;
	}

	public Date getNotificationSendDate() {
		return notificationSendDate;
	}

	/**
	 * Keeps the caller's Date object itself, since no copy is made here, so later changes to that
	 * Date show up in this row.
	 */
	public void setNotificationSendDate(Date notificationSendDate) {
		this.notificationSendDate = notificationSendDate;
	}

	public String getNotificationDestEmailDesc() {
		return notificationDestEmailDesc;
	}

	public void setNotificationDestEmailDesc(String notificationDestEmailDesc) {
		this.notificationDestEmailDesc = notificationDestEmailDesc;
	}

	public String getNotificationRecipientPhoneId() {
		return notificationRecipientPhoneId;
	}

	public void setNotificationRecipientPhoneId(String notificationRecipientPhoneId) {
		this.notificationRecipientPhoneId = notificationRecipientPhoneId;
	}

	public Date getDocumentCreationDate() {
		return documentCreationDate;
	}

	public void setDocumentCreationDate(Date documentCreationDate) {
		this.documentCreationDate = documentCreationDate;
	}

	public String getNotificationSendType() {
		return notificationSendType;
	}

	public void setNotificationSendType(String notificationSendType) {
		this.notificationSendType = notificationSendType;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getCreationUserId() {
		return creationUserId;
	}

	public void setCreationUserId(String creationUserId) {
		this.creationUserId = creationUserId;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getUserAuditId() {
		return userAuditId;
	}

	public void setUserAuditId(String userAuditId) {
		this.userAuditId = userAuditId;
	}

	public Date getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(Date auditDate) {
		this.auditDate = auditDate;
	}

	@Override
	public String toString() {
		// Joins every field in declaration order, each value put between quotes as it stands. An
		// unset field prints as the quoted text null, for example "customerId":"null", and that
		// includes unset dates. A set Date is written in java.util.Date's default toString form,
		// not as an ISO timestamp.
		return "{\"notificationId\":\"" + notificationId + "\""
				+ ",\"customerId\":\"" + customerId + "\""
				+ ",\"contractProductId\":\"" + contractProductId + "\""
				+ ",\"productTypeName\":\"" + productTypeName + "\""
				+ ",\"productId\":\"" + productId + "\""
				+ ",\"subProductTypeName\":\"" + subProductTypeName + "\""
				+ ",\"personalId\":\"" + personalId + "\""
				+ ",\"personalType\":\"" + personalType + "\""
				+ ",\"serviceNotificationTypeId\":\"" + serviceNotificationTypeId + "\""
				+ ",\"notificationManagerURLDesc\":\"" + notificationManagerURLDesc + "\""
				+ ",\"notificationSendDate\":\"" + notificationSendDate + "\""
				+ ",\"notificationDestEmailDesc\":\"" + notificationDestEmailDesc + "\""
				+ ",\"notificationRecipientPhoneId\":\"" + notificationRecipientPhoneId + "\""
				+ ",\"documentCreationDate\":\"" + documentCreationDate + "\""
				+ ",\"notificationSendType\":\"" + notificationSendType + "\""
				+ ",\"statusName\":\"" + statusName + "\""
				+ ",\"creationUserId\":\"" + creationUserId + "\""
				+ ",\"creationDate\":\"" + creationDate + "\""
				+ ",\"userAuditId\":\"" + userAuditId + "\""
				+ ",\"auditDate\":\"" + auditDate + "\"" + "}";
	}
}
