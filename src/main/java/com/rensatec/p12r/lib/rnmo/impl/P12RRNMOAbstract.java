package com.rensatec.p12r.lib.rnmo.impl;

import com.rensatec.elara.library.AbstractLibrary;
import com.rensatec.p12r.lib.rnmo.P12RRNMO;
import com.rensatec.p12r.lib.rnmo.impl.service.NotificationService;

/**
 * In this class, you can place all your properties and even more complex objects
 * that your library may be using.
 */
public abstract class P12RRNMOAbstract extends AbstractLibrary implements P12RRNMO {

	/**
	 * Set through setNotificationService; executeSendNotifications calls it directly, so it must
	 * be set before the library is used.
	 */
	protected NotificationService notificationService;

	public NotificationService getNotificationService() {
		return notificationService;
	}
	public void setNotificationService(NotificationService notificationService) {
		this.notificationService = notificationService;
	}
}
