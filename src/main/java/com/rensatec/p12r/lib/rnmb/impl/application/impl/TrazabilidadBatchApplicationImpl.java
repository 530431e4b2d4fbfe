/*
 * Records tracking entries for notifications by turning the beans into NotificationDataDTO rows
 * with NotificationDataDTOFactory and inserting each row through the injected P12RRLON. A null or
 * empty list does nothing except log. The whole list is converted before the first insert, so a
 * validation failure raised while building rows stops the run before any row is written.
 */
package com.rensatec.p12r.lib.rnmb.impl.application.impl;

import com.rensatec.p12r.dto.logopernotification.dto.NotificationDataDTO;
import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.TrakingRequestBean;
import com.rensatec.p12r.lib.rlon.P12RRLON;
import com.rensatec.p12r.lib.rnmb.impl.application.ITrazabilidadBatchApplication;
import com.rensatec.p12r.lib.rnmb.impl.domain.factory.NotificationDataDTOFactory;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;

import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class TrazabilidadBatchApplicationImpl implements ITrazabilidadBatchApplication {

    private static final Logger LOGGER = LoggerFactory.getLogger(TrazabilidadBatchApplicationImpl.class);

    /** The P12R RLON relational persitence service */
    protected P12RRLON p12rRLON;

    /**
     * {@inheritDoc}
     */
    @Override
    public void registrarTraza(List<TrakingRequestBean> inputList) {
        String nameMethod = "registrarTraza()| ";
        LOGGER.info("{} START [[", nameMethod);
        // Validate input
        if (BooleanUtils.isFalse(CollectionUtils.isEmpty(inputList))) {

            String inputJson = JsonUtils.toJson(inputList);
            LOGGER.info("{} INPUT {}", nameMethod, inputJson);

            // The input is known to be non-empty here, so create returns a list rather than null,
            // with one row per bean in input order.
            List<NotificationDataDTO> notificationDataList = NotificationDataDTOFactory.create(inputList);

            String jsonListNotificationDataList = JsonUtils.toJson("listNotificationDataDTO: ", notificationDataList);
            LOGGER.info("{} {}", nameMethod, jsonListNotificationDataList);
            LOGGER.info("{} {}", nameMethod,
                    new Object[]{"listNotificationDataDTO.size(): ", notificationDataList.size()});

            for (int i = 0; i < notificationDataList.size(); i++) {
                // This is a 1-based position used only in the log, so the first row (i = 0) logs
                // index 1.
                int index = i + 1;
                NotificationDataDTO notificationDataDTO = notificationDataList.get(i);

                LOGGER.info("{} {}", nameMethod, jsonListNotificationDataList);
                String jsonNotificationDataDTO = JsonUtils.toJson("notificationDataDTO: ", notificationDataDTO);
                LOGGER.info("{} {} {} {}", nameMethod, "index: ", index, jsonNotificationDataDTO);
                // Each row is inserted with its own call, in list order, and p12rRLON must be set
                // before this method runs.
                this.p12rRLON.executeInsertNotif(notificationDataDTO);
            }
        } else {
            LOGGER.info("{} {}", nameMethod, "No entra al proceso de registrar trazabilidad");
        }
        LOGGER.info("{} END ]]", nameMethod);
    }

    /**
     * Gets p12r rlon.
     *
     * @return the p12r rlon
     */
    public P12RRLON getP12rRLON() {
        return p12rRLON;
    }

    /**
     * Sets p12r rlon.
     *
     * @param p12rRLON the p12r rlon
     */
    public void setP12rRLON(P12RRLON p12rRLON) {
        this.p12rRLON = p12rRLON;
    }
}
