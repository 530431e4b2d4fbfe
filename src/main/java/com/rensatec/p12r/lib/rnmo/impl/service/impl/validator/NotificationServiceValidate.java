/*
 * Validates a list of notification requests in place and stops at the first bad field with the
 * BusinessException raised by the utility classes. For each request it checks, in order, the
 * product type id, every recipient type that is set, the subproduct type id when present, and then
 * rewrites each customer's document type id. Requests before a failing one have already had their
 * document types rewritten.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.impl.validator;

import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.enums.BusinessError;
import com.rensatec.p12r.dto.notificationmanager.request.enums.RecipientTypeEnums;
import com.rensatec.p12r.lib.rnmo.impl.utils.EnumValidatorUtils;
import com.rensatec.p12r.lib.rnmo.impl.utils.LogUtils;
import com.rensatec.p12r.lib.rnmo.impl.utils.ValidatorUtils;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationServiceValidate {

	private static final Logger LOGGER = LoggerFactory.getLogger(NotificationServiceValidate.class);

	public static void validateInput(final List<SendNotificationOnlineRequestDTO> input) {
		final String nameMethod = "validateInput() | ";
		// The {} in the template is filled with nameMethod, giving "validateInput() |  START [[".
		LOGGER.info(LogUtils.INIT, nameMethod);

		input.stream().forEach(item -> {
			ValidatorUtils.stringNotBlank(item.getAudit().getContract().getProduct().getProductType().getId(), BusinessError.WRONG_PRODUCT_TYPE_ID);

			item.getUsers().stream().forEach(user -> {
				// A null recipient type is accepted and skipped.
				if (null != user.getRecipientType()) {
					// The returned value is discarded, so this call only serves to throw when the
					// name matches no RecipientTypeEnums constant exactly (case-sensitive).
					EnumValidatorUtils.inputValidateEnums(user.getRecipientType(), RecipientTypeEnums.class, BusinessError.WRONG_RECIPIENT_TYPE);
				}
			});
			// The subproduct type is optional, but when it is present its id must be non-blank.
			if (Objects.nonNull(item.getAudit().getContract().getProduct().getProductType().getSubproductType())) {
				ValidatorUtils.stringNotBlank(item.getAudit().getContract().getProduct().getProductType().getSubproductType().getId(), BusinessError.WRONG_SUBPRODUCT_TYPE_ID);
			}

			// Unknown document types are normalized to OTHERS
			item.getAudit().getCustomers().stream().forEach(customer -> customer.getIdentityDocument()
			        .getDocumentType().setId(EnumValidatorUtils.inputValidateTypeDocumentEnum(customer.getIdentityDocument().getDocumentType().getId())));
		});

		LOGGER.info(LogUtils.END, nameMethod);
	}

	private NotificationServiceValidate() {
		throw new UnsupportedOperationException();
	}
}
