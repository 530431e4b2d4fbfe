/*
 * Turns each online send-notification request into a request bean for the notification manager
 * API. For every item it copies the message map into a data map, optionally registers a
 * notification type from that map when a setting is on, loads the type's configuration through the
 * DAO, builds the recipients and adds the configured subject, then copies the nested audit data.
 * The inherited DAO and application configuration service must both be set first; output keeps
 * input order.
 */
package com.rensatec.p12r.lib.rnmc.impl.service.impl;

import com.rensatec.p12r.dto.notificationmanager.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.api.request.dtos.ApiUserRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.AuditRequestBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.ContractBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.CustomerBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.DocumentTypeBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.IdentityDocumentBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.ProductBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.ProductTypeBean;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.SubproductTypeBean;
import com.rensatec.p12r.dto.notificationmanager.configuration.dtos.ConfigNotificationTypeDTO;
import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.AuditRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.CustomerDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.UserRequestDTO;
import com.rensatec.p12r.lib.rnmc.impl.enums.MessageMapConfigurationEnums;
import com.rensatec.p12r.lib.rnmc.impl.service.ConfigurationNotificationService;
import com.rensatec.p12r.lib.rnmc.impl.utils.EnumValidatorUtils;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * The Class ConfigurationNotificationServiceImpl.
 */
public class ConfigurationNotificationServiceImpl extends ConfigurationNotificationParentService implements ConfigurationNotificationService {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationNotificationServiceImpl.class);

	/** The Constant COUNTRY_PE. */
	private static final String COUNTRY_PE = "PE";

	/** The setting that lets rtn* message map entries register a notification type (tests only). */
	private static final String REGISTER_FROM_MESSAGE_MAP = "notification-type.register-from-message-map";


	@Override
	public List<RequestNotificationBean> buildConfiguration(List<SendNotificationOnlineRequestDTO> input, String userAudit) {
		final String nameMethod = "buildConfiguration() | ";
		LOGGER.info("{} START [[", nameMethod);
		LOGGER.info("{} input: {}", nameMethod, input);
		List<RequestNotificationBean> responseList = Lists.newArrayList();					
		// A null input list fails here; an empty one returns an empty list.
		for (SendNotificationOnlineRequestDTO item : input) {
			RequestNotificationBean notificationBean = new RequestNotificationBean();
			notificationBean.setApiSendNotificationDTO(new ApiSendNotificationManagerRequestDTO());
			notificationBean.getApiSendNotificationDTO().setNotificationTypeId(item.getNotificationTypeId());		
			// A null message map list becomes empty; entries go in with HashMap::put, so null
			// values are kept and a repeated key keeps the last value, e.g. [(a,1),(a,2)] gives
			// {a=2}. The map stays mutable for the merge below.
			notificationBean.getApiSendNotificationDTO().setData(Optional.ofNullable(item.getMessageMaps())
					.orElseGet(Collections::emptyList).stream().collect(HashMap::new, (map, entry) -> map.put(entry.getKey(), entry.getValue()), HashMap::putAll));
			//Metodo para registrar el tipo de notificacion, para cuando se desee realizar las pruebas: solo con el ajuste en true, nunca en prod.
			if (Boolean.parseBoolean(this.applicationConfigurationService.getProperty(REGISTER_FROM_MESSAGE_MAP))) {
				// Runs before the configuration lookup, so the registration is written before that
				// type is queried.
				metodoTemporalParaRegistrarManualmente(notificationBean.getApiSendNotificationDTO().getData());
			}
			// A missing configuration throws a BusinessException that aborts the whole batch;
			// beans built for earlier items are not returned.
			ConfigNotificationTypeDTO configNotificationTypeDTO = this.configurationNotificationDAO.getByNotificationTypeId(item.getNotificationTypeId());
			List<ApiUserRequestDTO> users = buildUserByConfiguration(item.getUsers(), configNotificationTypeDTO);
			notificationBean.getApiSendNotificationDTO().setUsers(users);
			// Configured entries are merged last, so a "subject" key from the request's message
			// map is overwritten by the configured subject, even when that subject is null.
			notificationBean.getApiSendNotificationDTO().getData().putAll(buildMessageMapByConfiguration(configNotificationTypeDTO));
			AuditRequestBean auditBean = buildAuditBean(item.getAudit(), item.getNotificationTypeId(), userAudit);
			notificationBean.setAudit(auditBean);
			responseList.add(notificationBean);
		}
		LOGGER.info("{} ouput: {}", nameMethod, responseList);		
		LOGGER.info("{} END ]]", nameMethod);
		return responseList;
	}

	/**
	 * Builds the message map configuration.
	 *
	 * @param configNotificationTypeDTO the config notification type DTO
	 * @return the map
	 */
	private Map<String, String> buildMessageMapByConfiguration(ConfigNotificationTypeDTO configNotificationTypeDTO) {
		final String nameMethod = "buildMessageMapByConfiguration() | ";
		LOGGER.info("{} START [[", nameMethod);
		Map<String, String> response = new HashMap<>();
		// The map holds exactly one entry under the enum value "subject"; a null configured
		// subject is stored as a null value.
		response.put(MessageMapConfigurationEnums.SUBJECT.getValue(), configNotificationTypeDTO.getSubject());
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

	/**
	 * Builds the audit bean.
	 *
	 * @param auditDTO the audit DTO
	 * @param notificationTypeId the notification type id
	 * @param userAudit the user audit
	 * @return the audit request bean
	 */
	private AuditRequestBean buildAuditBean(AuditRequestDTO auditDTO, String notificationTypeId, String userAudit) {
		final String nameMethod = "buildAuditBean() | ";
		LOGGER.info("{} START [[", nameMethod);
		AuditRequestBean auditBean = new AuditRequestBean();
		// Copies matching top-level properties by name; nested children use different bean
		// classes, so each level is created and copied separately below.
		BeanUtils.copyProperties(auditDTO, auditBean);

		// Reset so the list holds only the CustomerBean objects built below, whatever the property
		// copy above put there.
		auditBean.setCustomers(Lists.newArrayList());
		// Each customer needs a non-null identity document with a non-null document type, or the
		// copies below fail.
		for (CustomerDTO customerDTO : auditDTO.getCustomers()) {
			CustomerBean customerBean = new CustomerBean();
			BeanUtils.copyProperties(customerDTO, customerBean);
			
			// The setter returns the bean it was called on, so one expression creates the child,
			// attaches it and passes it as the copy target.
			BeanUtils.copyProperties(customerDTO.getIdentityDocument(), customerBean.setIdentityDocument(new IdentityDocumentBean()).getIdentityDocument());
			BeanUtils.copyProperties(customerDTO.getIdentityDocument().getDocumentType(), customerBean.getIdentityDocument().setDocumentType(new DocumentTypeBean()).getDocumentType());
			auditBean.getCustomers().add(customerBean);
		}

		// Contract, product and product type are required; only the subproduct type below is
		// optional and stays null when absent.
		BeanUtils.copyProperties(auditDTO.getContract(), auditBean.setContract(new ContractBean()).getContract());
		BeanUtils.copyProperties(auditDTO.getContract().getProduct(), auditBean.getContract().setProduct(new ProductBean()).getProduct());
		BeanUtils.copyProperties(auditDTO.getContract().getProduct().getProductType(), auditBean.getContract().getProduct().setProductType(new ProductTypeBean()).getProductType());
		if(auditDTO.getContract().getProduct().getProductType().getSubproductType() != null) {			
			BeanUtils.copyProperties(auditDTO.getContract().getProduct().getProductType().getSubproductType(), auditBean.getContract().getProduct().getProductType().setSubproductType(new SubproductTypeBean()).getSubproductType());
		}
		
		// Set after all copies so the call's audit user and type id replace any same-named values
		// copied from the DTO.
		auditBean.setUserAudit(userAudit);
		auditBean.setNotificationTypeId(notificationTypeId);

		LOGGER.info("{} END ]]", nameMethod);
		return auditBean;
	}

	/**
	 * Metodo temporal para registrar manualmente.
	 *
	 * @param data the message map data
	 */
	private void metodoTemporalParaRegistrarManualmente(Map<String, Object> data){
		final String nameMethod = "metodoTemporalParaRegistrarManualmente() | ";
		LOGGER.info("{} START [[", nameMethod);

		Map<String, Object> persistir = new HashMap<>();	
		for(Map.Entry<String, Object> item: data.entrySet()) {
			// Matching uses contains, not startsWith, so any key holding "rtn" anywhere, such as
			// "rtnOperation" or "xrtnY", goes to the DAO, which reads rtnOperation to choose
			// insert or update.
			if(item.getKey().contains("rtn")) {
				persistir.put(item.getKey(), item.getValue());
			}
		}

		// Nothing is written when no key matches.
		if(BooleanUtils.isFalse(CollectionUtils.isEmpty(persistir))) {
			this.configurationNotificationDAO.registrarTipoNotificacion(persistir);
		}

		LOGGER.info("{} END ]]", nameMethod);
	}

	/**
	 * Builds the user by configuration.
	 *
	 * @param users the users
	 * @param configNotificationTypeDTO the config notification type DTO
	 * @return the user request DTO
	 */
	private List<ApiUserRequestDTO> buildUserByConfiguration(List<UserRequestDTO> users, ConfigNotificationTypeDTO configNotificationTypeDTO) {
		final String nameMethod = "buildUserByConfiguration() | ";
		LOGGER.info("{} START [[", nameMethod);
		List<ApiUserRequestDTO> response = Lists.newArrayList();
		// A null users list fails here; an empty one yields no recipients.
		for (UserRequestDTO userRequestDTO : users) {
			ApiUserRequestDTO apiUserRequest = new ApiUserRequestDTO();
			BeanUtils.copyProperties(userRequestDTO, apiUserRequest);
			// Set after the property copy, so the validated configured user type, country PE and
			// the request id as userId replace any same-named copied values; every user of an item
			// gets the same type.
			apiUserRequest.setUserType(EnumValidatorUtils.inputValidateUserType(configNotificationTypeDTO.getUserType()));
			apiUserRequest.setCountry(COUNTRY_PE);	
			apiUserRequest.setUserId(userRequestDTO.getId());
			response.add(apiUserRequest);
		}
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

}
