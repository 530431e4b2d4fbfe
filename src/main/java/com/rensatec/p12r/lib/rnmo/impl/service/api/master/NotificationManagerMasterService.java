package com.rensatec.p12r.lib.rnmo.impl.service.api.master;

import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.bean.response.ResponseNotificacionBean;

import java.util.List;

/**
 * Interfaz que contiene los métodos referentes al servicio master del componente pego.
 */
public interface NotificationManagerMasterService {

    /**
     * Método para notificar.
     * @param requestNotificationsBeans
     * @return List<ResponseNotificacionBean>
     */
    List<ResponseNotificacionBean> sendNotifications(List<RequestNotificationBean> requestNotificationsBeans);
}
