package com.rensatec.p12r.lib.rnmo.impl.service.api.master.impl;

import com.rensatec.p12r.lib.rnmo.impl.service.api.NotificationManagerApiService;
import com.rensatec.p12r.lib.rnmo.impl.service.cache.TokenBean;

/**
 * Clase abstracta que contiene la definición del servicio de API de Notification Manager y el bean en caché del token.
 */
public abstract class NotificationManagerMasterParentService {

    /**
     * Instancia de referencia al servicio de API's BBVA.
     */
    protected NotificationManagerApiService notificationManagerApiService;
    
    /**
     * Instancia de referencia al bean en caché para el token de notificationManager
     */
    protected TokenBean tokenBean;

    /**
     * @return the notificationManagerApiService
     */
    public NotificationManagerApiService getNotificationManagerApiService() {
        return this.notificationManagerApiService;
    }

    /**
     * @param notificationManagerApiService the notificationManagerApiService to set
     */
    public void setNotificationManagerApiService(NotificationManagerApiService notificationManagerApiService) {
        // Used by NotificationManagerMasterServiceImpl without a null check, so it must be set
        // before sendNotifications runs.
        this.notificationManagerApiService = notificationManagerApiService;
    }

    /**
     * @return the tokenBean
     */
    public TokenBean getTokenBean() {
        return tokenBean;
    }

    /**
     * @param tokenBean the tokenBean to set
     */
    public void setTokenBean(TokenBean tokenBean) {
        // Shared token cache. The implementation clears it when the API reports an expired token.
        this.tokenBean = tokenBean;
    }
}
