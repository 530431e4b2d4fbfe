/*
 * Contract for sending an already converted batch of notification request beans, with no return
 * value.
 */
package com.rensatec.p12r.lib.rnmb.impl.application;

import com.rensatec.p12r.dto.notificationmanagerb.bean.request.RequestNotificationBean;

import java.util.List;

public interface INotificationBatchApplication {

	void sendNotifications(List<RequestNotificationBean> requestNotificationBeans);

}
