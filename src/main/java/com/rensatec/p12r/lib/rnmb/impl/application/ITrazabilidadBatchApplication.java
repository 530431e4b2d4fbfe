/*
 * Contract for recording a list of tracking request beans, with no return value.
 */
package com.rensatec.p12r.lib.rnmb.impl.application;

import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.TrakingRequestBean;

import java.util.List;

public interface ITrazabilidadBatchApplication {

	
	public void registrarTraza(List<TrakingRequestBean> trakingRequestBeans);
	
}
