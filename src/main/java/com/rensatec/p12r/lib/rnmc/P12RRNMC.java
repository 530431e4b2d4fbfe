/*
 * Declares a one-method contract that builds notification request beans from a list of online
 * send-notification requests and a header string.
 */
package com.rensatec.p12r.lib.rnmc;

import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;

import java.util.List;

public interface P12RRNMC {

	List<RequestNotificationBean>executeBuildConfiguration(List<SendNotificationOnlineRequestDTO>requestNotificationList,String requestHeader);
}
