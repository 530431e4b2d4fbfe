/*
 * Writes one notification log entry by copying each field of a NotificationDataDTO into a
 * named-parameter map and passing it, with a query key, to jdbcUtils.update. The jdbcUtils field
 * comes from the parent class's setter, so it must be set before this method is called. The update
 * result is returned as-is, and a NoResultException is turned into a BusinessException.
 */
package com.rensatec.p12r.lib.rlon.impl;

import static com.rensatec.p12r.lib.rlon.impl.utils.Constantes.ERR_PARAMETERS;
import static com.rensatec.p12r.lib.rlon.impl.utils.Constantes.SQL_INS_NOTIFICATIONS;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.apx.exception.db.NoResultException;
import com.rensatec.p12r.dto.logopernotification.dto.NotificationDataDTO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a Implementations of the P12RRLON interfaz, this overrides the methods of the interfaz for thus apply 
 * its own logic
 *
 */
public class P12RRLONImpl extends P12RRLONAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(P12RRLONImpl.class);

	/**
	 * This method insert logs of notification info.
	 * @param notificationDTO notification data to insert
	 * @return flag
	 */
	public Integer executeInsertNotif(NotificationDataDTO notificationDTO) {
		// A null argument gets past this log call but fails with a NullPointerException at the
		// first getter, before any database access.
		LOGGER.info("[P12RRLONImpl] data : {}", notificationDTO);
		Integer flag = 0;
		// Keys act as parameter names for the statement; three differ from their getters
		// (SUBPRODUCT_NAME, RECIPIENT_PHONE_ID, NOTIFICATION_STATUS_NAME), and null field values
		// are stored as nulls.
		Map<String, Object> requestSQL = new HashMap<>();
		requestSQL.put("NOTIFICATION_ID", notificationDTO.getNotificationId());
		requestSQL.put("CUSTOMER_ID", notificationDTO.getCustomerId());
		requestSQL.put("CONTRACT_PRODUCT_ID", notificationDTO.getContractProductId());
		requestSQL.put("PRODUCT_TYPE_NAME", notificationDTO.getProductTypeName());
		requestSQL.put("PRODUCT_ID", notificationDTO.getProductId());
		requestSQL.put("SUBPRODUCT_NAME", notificationDTO.getSubProductTypeName());
		requestSQL.put("PERSONAL_ID", notificationDTO.getPersonalId());
		requestSQL.put("PERSONAL_TYPE", notificationDTO.getPersonalType());

		requestSQL.put("SERVICE_NOTIFICATION_TYPE_ID", notificationDTO.getServiceNotificationTypeId());
		requestSQL.put("NOTIFICATION_MANAGER_URL_DESC", notificationDTO.getNotificationManagerURLDesc());

		requestSQL.put("NOTIFICATION_SEND_DATE", notificationDTO.getNotificationSendDate());
		requestSQL.put("NOTIFICATION_DEST_EMAIL_DESC", notificationDTO.getNotificationDestEmailDesc());
		requestSQL.put("RECIPIENT_PHONE_ID", notificationDTO.getNotificationRecipientPhoneId());
		requestSQL.put("DOCUMENT_CREATION_DATE", notificationDTO.getDocumentCreationDate());
		requestSQL.put("NOTIFICATION_SEND_TYPE", notificationDTO.getNotificationSendType());
		requestSQL.put("NOTIFICATION_STATUS_NAME", notificationDTO.getStatusName());
		requestSQL.put("CREATION_USER_ID", notificationDTO.getCreationUserId());
		requestSQL.put("CREATION_DATE", notificationDTO.getCreationDate());
		requestSQL.put("USER_AUDIT_ID", notificationDTO.getUserAuditId());
		requestSQL.put("AUDIT_DATE", notificationDTO.getAuditDate());
		LOGGER.info("[P12RRLONImpl] Map Get Record: {}", requestSQL);
		try {
			LOGGER.info("[P12RRLONImpl] Access jdbcUtils");
			// SQL_INS_NOTIFICATIONS is a lookup key rather than SQL text, and the initial 0 is
			// always replaced here unless an exception escapes.
			flag = jdbcUtils.update(SQL_INS_NOTIFICATIONS, requestSQL);
		} catch (NoResultException e) {
			LOGGER.info("[P12RRLONImpl] Error inserting Notification : {}", e.getMessage());
			// Only the error code ERR_PARAMETERS reaches the caller, and other exception types
			// propagate unchanged.
			throw new BusinessException(ERR_PARAMETERS, false);
		}
		return flag;
	}
}
