package com.rensatec.p12r.lib.rnmc.impl.dao;

import com.rensatec.p12r.dto.notificationmanager.configuration.dtos.ConfigNotificationTypeDTO;

import java.util.Map;

/**
 * The Interface ConfigurationNotificationDAO.
 */
public interface ConfigurationNotificationDAO {

	/**
	 * Gets the by notification type id.
	 *
	 * @param notificationTypeId the notification type id
	 * @return the by notification type id
	 */
	ConfigNotificationTypeDTO getByNotificationTypeId(String notificationTypeId);
	
	/**
	 * Registrar tipo notificacion.
	 *
	 * @param persistir the persistir
	 */
	void registrarTipoNotificacion(Map<String, Object> persistir);
}
