/*
 * Reads and writes notification type configuration through the inherited jdbcUtils, which must be
 * set via DAOParent before either method runs. A lookup builds a one-entry parameter map with the
 * mapper, runs the query named by a property key and maps the row into a DTO holding user type and
 * subject. A write picks an insert or update statement from an entry inside the map it receives,
 * and passes that same map as the statement parameters.
 */
package com.rensatec.p12r.lib.rnmc.impl.dao.impl;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.apx.exception.db.NoResultException;
import com.rensatec.p12r.dto.notificationmanager.configuration.dtos.ConfigNotificationTypeDTO;
import com.rensatec.p12r.dto.notificationmanager.request.enums.TecnicalError;
import com.rensatec.p12r.lib.rnmc.impl.dao.ConfigurationNotificationDAO;
import com.rensatec.p12r.lib.rnmc.impl.dao.mappers.ConfigurationNotificationMapper;
import com.rensatec.p12r.lib.rnmc.impl.dao.sql.ConfigurationNotificationSQL;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ConfigurationNotificationDAOImpl.
 */
public class ConfigurationNotificationDAOImpl extends DAOParent implements ConfigurationNotificationDAO {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationNotificationDAOImpl.class);

	@Override
	public ConfigNotificationTypeDTO getByNotificationTypeId(String notificationTypeId) {
		final String nameMethod = "getByNotificationTypeId() | ";
		LOGGER.info("{} START [[", nameMethod);
		ConfigNotificationTypeDTO reponse = null;
		try {
			Map<String, Object> inputMap = ConfigurationNotificationMapper.inputGetByNotificationTypeId(notificationTypeId);
			Map<String, Object> responseQuery = this.jdbcUtils.queryForMap(ConfigurationNotificationSQL.SQL_GET_CONFIGURATION_NOTIFICATION_BY_NOTIFICATIONTYPEID, inputMap);
			reponse = ConfigurationNotificationMapper.outputGetByNotificationTypeId(responseQuery);
		} catch (NoResultException e) {
			LOGGER.info("{} >>> Configuracion SQL de notificacion no encontrada", nameMethod);
			throw new BusinessException(TecnicalError.NOTIFICATION_MANAGER_CONFIG_NOT_RESULT.getCode(), false);
		}
		LOGGER.info("{} response: {}", nameMethod, reponse);
		LOGGER.info("{} END ]]", nameMethod);
		return reponse;
	}

	@Override
	public void registrarTipoNotificacion(Map<String, Object> persistir) {
		final String nameMethod = "registrarTipoNotificacion() | ";
		LOGGER.info("{} START [[", nameMethod);
		LOGGER.info("{} input: {}", nameMethod, persistir);
		// Only the exact value "insert" selects the insert; any other value, including an absent
		// rtnOperation key, runs the update with the same map.
		if ("insert".equals(persistir.get("rtnOperation"))) {
			this.jdbcUtils.update(ConfigurationNotificationSQL.SQL_INSERT_NOTIFICATION_TYPE, persistir);
		} else {
			this.jdbcUtils.update(ConfigurationNotificationSQL.SQL_UPDATE_NOTIFICATION_TYPE, persistir);
		}
		LOGGER.info("{} END ]]", nameMethod);
	}
}
