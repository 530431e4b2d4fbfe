package com.rensatec.p12r.lib.rnmo.impl.service.impl;

import com.rensatec.p12r.lib.rlon.P12RRLON;
import com.rensatec.p12r.lib.rnmc.P12RRNMC;
import com.rensatec.p12r.lib.rnmo.impl.service.api.master.NotificationManagerMasterService;

/**
 * Clase abstracta que contiene la definición del servicio master de notificaciones y las librerías de registro y configuración.
 *
 */
public abstract class NotificationParentService {

    /**
     * Instancia de referencia al servicio de API's BBVA.
     */
    protected NotificationManagerMasterService notificationManagerMasterApiService;
    /**
     * Instancia de referencia a la librería de registro de notificaciones.
     */
    protected P12RRLON p12rRLON;
    /**
     * Instancia de referencia al servicio de configuración.
     */
    protected P12RRNMC p12rRNMC;

    /**
     * Retorna el notificationManagerMasterApiService
     * @return NotificationManagerMasterService.
     */
    public NotificationManagerMasterService getNotificationManagerMasterApiService(){
        return this.notificationManagerMasterApiService;
    }
    
    /**
     * @param notificationManagerMasterApiService the notificationManagerMasterApiService to set
     */
    public void setNotificationManagerMasterApiService(final NotificationManagerMasterService notificationManagerMasterApiService) {
        // Dereferenced without a null check in NotificationServiceImpl.sendNotifications, so it
        // must be set before that call.
        this.notificationManagerMasterApiService = notificationManagerMasterApiService;
    }

    /**
     * Retonar p12rRLON
     * @return P12RRLON.
     */
    public P12RRLON getP12rRLON(){
        return this.p12rRLON;
    }

    /**
     * @param p12rRLON the p12rRLON to set
     */
    public void setP12rRLON(final P12RRLON  p12rRLON) {
        // Receives one executeInsertNotif call per customer of each input notification, whether or
        // not the send succeeded.
        this.p12rRLON = p12rRLON;
    }

    /**
     * @param p12rRNMC the p12rRNMC to set
     */
    public void setP12rRNMC(final P12RRNMC  p12rRNMC) {
        // executeBuildConfiguration turns the online requests into the request beans that are
        // sent, so it must be set before any send.
        this.p12rRNMC = p12rRNMC;
    }

    /**
     * Retornar p12rRNMC
     * @return P12RRNMC.
     */
    public P12RRNMC getP12rRNMC(){
        return this.p12rRNMC;
    }

}
