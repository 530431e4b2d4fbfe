package com.rensatec.p12r.lib.rnmc.impl.dao.mappers;

import static com.rensatec.p12r.lib.rnmc.impl.dao.fields.ConfigurationNotificationFields.NOTIFICATION_TYPE_ID;
import static com.rensatec.p12r.lib.rnmc.impl.dao.fields.ConfigurationNotificationFields.SUBJECT;
import static com.rensatec.p12r.lib.rnmc.impl.dao.fields.ConfigurationNotificationFields.USER_TYPE;

import com.rensatec.p12r.dto.notificationmanager.configuration.dtos.ConfigNotificationTypeDTO;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ConfigurationNotificationMapper.
 */
public class ConfigurationNotificationMapper {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationNotificationMapper.class);

	/**
	 * Instantiates a new configuration notification mapper.
	 */
	private ConfigurationNotificationMapper() {

		throw new UnsupportedOperationException();
	}

	/**
	 * Input get by notification type id.
	 *
	 * @param notificationTypeId the notification type id
	 * @return the map
	 */
	public static Map<String, Object> inputGetByNotificationTypeId(String notificationTypeId) {
		final String nameMethod = "inputGetByNotificationTypeId() | ";
		LOGGER.info("{} START [[", nameMethod);
		Map<String, Object> response = new HashMap<>();
		response.put(NOTIFICATION_TYPE_ID, notificationTypeId);
		LOGGER.info("{} END ]]", nameMethod);
		return response;
	}

	/**
	 * Output get by notification type id.
	 *
	 * @param responseQuery the response query
	 * @return the config notification type DTO
	 */
	public static ConfigNotificationTypeDTO outputGetByNotificationTypeId(Map<String, Object> responseQuery) {
		final String nameMethod = "outputGetByNotificationTypeId() | ";
		LOGGER.info("{} START [[", nameMethod);
		ConfigNotificationTypeDTO configNotificationTypeDTO = new ConfigNotificationTypeDTO();
		configNotificationTypeDTO.setUserType(MapUtils.getString(responseQuery, USER_TYPE));
		configNotificationTypeDTO.setSubject(MapUtils.getString(responseQuery, SUBJECT));
		LOGGER.info("{} END ]]", nameMethod);
		return configNotificationTypeDTO;
	}

}
