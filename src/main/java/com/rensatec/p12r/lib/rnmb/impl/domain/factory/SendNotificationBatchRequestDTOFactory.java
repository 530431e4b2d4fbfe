/*
 * Turns a batch of notification requests into RequestNotificationBean objects, one per valid
 * input, after checking the required fields of each. Each bean holds a single
 * ApiSendNotificationManagerRequestDTO that receives the notification type, the mapped users and
 * the message data. An input that fails a check is left out of the result. Its entry in the
 * caller's tracking list, matched by id, gets status false and the advice code as message. The
 * tracking list must therefore already hold an entry for every input id before createList is
 * called.
 */
package com.rensatec.p12r.lib.rnmb.impl.domain.factory;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos.ApiUserRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanagerb.configuration.enums.UserTypeEnums;
import com.rensatec.p12r.dto.notificationmanagerb.dto.request.SendNotificationBatchRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.BusinessError;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;
import com.rensatec.p12r.lib.rnmb.impl.helpers.validators.EnumValidatorFieldsUtils;
import com.rensatec.p12r.lib.rnmb.impl.helpers.validators.ValidatorFieldsUtils;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class SendNotificationBatchRequestDTOFactory {
	private static final Logger LOGGER = LoggerFactory.getLogger(SendNotificationBatchRequestDTOFactory.class);

	/**
	 * Inputs are handled one at a time, and a BusinessException from any check aborts only the
	 * current input, so the returned list keeps the valid inputs in their original order.
	 */
	public static List<RequestNotificationBean> createList(List<SendNotificationBatchRequestDTO> listaInput,
			List<SendNotificationBatchResponseDTO> listTracking) {
		String nameMethod = "createList()| ";
		LOGGER.info("{} START [[", nameMethod);
		String jsonInput = JsonUtils.toJson(listaInput);
		LOGGER.info("{} INPUT {}", nameMethod, jsonInput);
		List<RequestNotificationBean> listResponse = Lists.newArrayList();
		// A null input list is treated as empty and yields an empty result.
		Optional.ofNullable(listaInput).orElseGet(Collections::emptyList).forEach(input -> {
			try {
				RequestNotificationBean requestNotificationBean = new RequestNotificationBean();
				// The bean starts with exactly one request DTO, and every later step reads and
				// fills it at index 0.
				requestNotificationBean
						.setApiSendNotificationDTOs(Lists.newArrayList(new ApiSendNotificationManagerRequestDTO()));
				BeanUtils.copyProperties(input, requestNotificationBean);
				// notBlank hands back the value it checks, so the check and the assignment happen
				// in one call.
				requestNotificationBean.getApiSendNotificationDTOs().get(0)
						.setNotificationTypeId(ValidatorFieldsUtils.notBlank(input.getNotificationTypeId(),
								BusinessError.WRONG_NOTIFICATION_TYPE_ID));
				// Users are checked here, before the loop below dereferences the list.
				ValidatorFieldsUtils.notBlank(input.getUsers(), BusinessError.WRONG_USERS);
				requestNotificationBean.getApiSendNotificationDTOs().get(0).setUsers(Lists.newArrayList());
				input.getUsers().forEach(item -> {
					BeanUtils.copyProperties(input.getUsers(), requestNotificationBean.getUsers());
					// Each user needs an id, an email and a userType accepted for UserTypeEnums;
					// the first failing user aborts the whole input.
					ValidatorFieldsUtils.notBlank(item.getId(), BusinessError.WRONG_USER_ID);
					ApiUserRequestDTO apiUserRequestDTO = new ApiUserRequestDTO();
					apiUserRequestDTO.setEmail(
							ValidatorFieldsUtils.notBlank(item.getEmail(), BusinessError.WRONG_USER_EMAIL));
					apiUserRequestDTO.setRecipientType(item.getRecipientType());
					apiUserRequestDTO.setUserType(EnumValidatorFieldsUtils.inputValidateEnums(item.getUserType(),
							UserTypeEnums.class, BusinessError.WRONG_USER_USERTYPE));
					apiUserRequestDTO.setUserId(item.getId());
					apiUserRequestDTO.setCountry(item.getCountry());
					// A blank country, such as null or "  ", falls back to "PE".
					if (StringUtils.isBlank(item.getCountry())) {
						apiUserRequestDTO.setCountry("PE");
					}
					requestNotificationBean.getApiSendNotificationDTOs().get(0).getUsers().add(apiUserRequestDTO);
				});

				// A repeated key keeps its last value, and a null value is kept as null.
				requestNotificationBean.getApiSendNotificationDTOs().get(0).setData(
						Optional.ofNullable(input.getMessageMaps()).orElseGet(Collections::emptyList).stream().collect(
								HashMap::new, (map, entry) -> map.put(entry.getKey(), entry.getValue()), HashMap::putAll));
				// The audit chain is checked from the top down, so each getter in a later check is
				// reached only once its parent has passed.
				ValidatorFieldsUtils.notBlank(input.getAudit(), BusinessError.WRONG_AUDIT);
				ValidatorFieldsUtils.notBlank(input.getAudit().getContract(), BusinessError.WRONG_CONTRACT);
				ValidatorFieldsUtils.notBlank(input.getAudit().getContract().getProduct(),
						BusinessError.WRONG_CONTRACT_PRODUCT);
				requestNotificationBean.getAudit().getContract().getProduct()
						.setId(ValidatorFieldsUtils.notBlank(input.getAudit().getContract().getProduct().getId(),
								BusinessError.WRONG_CONTRACT_PRODUCT_ID));
				ValidatorFieldsUtils.notBlank(input.getAudit().getContract().getProduct().getProductType(),
						BusinessError.WRONG_CONTRACT_PRODUCT_PRODUCT_TYPE);
				requestNotificationBean.getAudit().getContract().getProduct().getProductType().setId(
						ValidatorFieldsUtils.notBlank(input.getAudit().getContract().getProduct().getProductType().getId(),
								BusinessError.WRONG_CONTRACT_PRODUCT_PRODUCT_TYPE_ID));
				ValidatorFieldsUtils.notBlank(input.getAudit().getCustomers(), BusinessError.WRONG_CUSTOMERS);
				ValidatorFieldsUtils.notBlank(input.getAudit().getUserAudit(), BusinessError.WRONG_USER_AUDIT);
				// Every customer needs an id and an identity document with number, type and type
				// id; with two customers where the second lacks a document number, the whole input
				// is rejected.
				input.getAudit().getCustomers().forEach(item -> {
					ValidatorFieldsUtils.notBlank(item.getId(), BusinessError.WRONG_CUSTOMER_ID);
					ValidatorFieldsUtils.notBlank(item.getIdentityDocument(), BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT);
					ValidatorFieldsUtils.notBlank(item.getIdentityDocument().getDocumentNumber(),
							BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_DOCUMENT_NUMBER);
					ValidatorFieldsUtils.notBlank(item.getIdentityDocument().getDocumentType(),
							BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_DOCUMENT_TYPE);
					ValidatorFieldsUtils.notBlank(item.getIdentityDocument().getDocumentType().getId(),
							BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_DOCUMENT_TYPE_ID);
				});
				// The attachment is optional, but when present its file id, MIME type and bucket
				// id are all required.
				if (input.getAttachment()!=null) {
					ValidatorFieldsUtils.notBlank(input.getAttachment().getAttachmentFileId(),
							BusinessError.WRONG_ATTACHMENT_ATTACHMET_FILE_ID);
					ValidatorFieldsUtils.notBlank(input.getAttachment().getMimeType(), 
							BusinessError.WRONG_ATTACHMENT_ATTACHMET_MIME_TYPE);
					ValidatorFieldsUtils.notBlank(input.getAttachment().getBucketId(), 
							BusinessError.WRONG_ATTACHMENT_ATTACHMET_BUCKET_ID);
				}
				// Reached only when every check above has passed.
				listResponse.add(requestNotificationBean);
			} catch (BusinessException ex) {
				LOGGER.info("{} BusinessException", nameMethod);
				LOGGER.info("ex.getAdviceCode(): {}", ex.getAdviceCode());
				LOGGER.info("ex.getAdviceNumber(): {}", ex.getAdviceNumber());
				LOGGER.info("ex.getAdviceUUAA(): {}", ex.getAdviceUUAA());
				LOGGER.info("ex.getLocalizedMessage(): {}", ex.getLocalizedMessage());
				LOGGER.info("ex.getMessage(): {}", ex.getMessage());
				LOGGER.info("error: {}",ExceptionUtils.getStackTrace(ex));
				// The tracking entry is found by id; findFirst().get() throws
				// NoSuchElementException if no entry matches, and that exception is not caught by
				// this handler.
				listTracking.stream().filter(p -> p.getId().equals(input.getId())).findFirst().get().setStatus(false)
						.setMessage(ex.getAdviceCode());
			}
		});
		String jsonResponse = JsonUtils.toJson(listResponse);
		LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
		LOGGER.info("{} END ]]", nameMethod);
		return listResponse;
	}

	/**
	 * Blocks instantiation, including by reflection, since the class offers only a static method.
	 */
	private SendNotificationBatchRequestDTOFactory() {
		throw new UnsupportedOperationException();
	}
}
