package com.rensatec.p12r.dto.notificationmanager.bean.response;

import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;

/**
 * The type Response notificacion bean.
 */
public class ResponseNotificacionBean extends RequestNotificationBean {
}
