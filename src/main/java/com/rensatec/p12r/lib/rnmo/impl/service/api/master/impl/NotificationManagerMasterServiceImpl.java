package com.rensatec.p12r.lib.rnmo.impl.service.api.master.impl;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.notificationmanager.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.api.response.ApiAuthNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanager.api.response.ApiSendNotificationManagerResponseDTO;
import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.bean.response.ResponseNotificacionBean;
import com.rensatec.p12r.dto.notificationmanager.request.enums.TecnicalError;
import com.rensatec.p12r.lib.rnmo.impl.service.api.master.NotificationManagerMasterService;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementación que contiene la lógica para la ejecución de los diferentes servicios.
 */
public class NotificationManagerMasterServiceImpl extends NotificationManagerMasterParentService
        implements NotificationManagerMasterService {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationManagerMasterServiceImpl.class);

    /** True on this thread while sendNotifications retries with a new token. */
    private final ThreadLocal<Boolean> reintentando = ThreadLocal.withInitial(() -> Boolean.FALSE);

    /**
     * Gets an auth token, sends every mapped notification in one API call and maps the links back
     * onto the input. A BusinessException whose advice code is the token-expired code clears the
     * cached token and retries the whole call with the same input, once. Any other BusinessException
     * is rethrown unchanged.
     */
    @Override
    public List<ResponseNotificacionBean> sendNotifications(
            List<RequestNotificationBean> input) {

        final String nameMethod = "sendNotifications() | ";

        LOGGER.info("{} START [[", nameMethod);
        // Serializes the full input to JSON on every call, including each retry.
        LOGGER.info("{} input: {}", nameMethod, new Gson().toJson(input));

        // Stays empty only until the send succeeds; on success it is replaced by the result of
        // buildResponse.
        List<ResponseNotificacionBean> response = Lists.newArrayList();

        try {

            // 1. Consumir el servicio para obtener el token
            final ApiAuthNotificationManagerResponseDTO responseApiAuthDTO = notificationManagerApiService.generateApiAuthToken();

            // 2. Mapear valor de regreso de List<RequestNotificationBean>
            // a List<ApiSendNotificationManagerRequestDTO>
            final List<ApiSendNotificationManagerRequestDTO> notificacionesApi = input.stream().map(
                    item -> item.getApiSendNotificationDTO()).collect(Collectors.toList());

            // 3.1 Consumir el servicio para notificacion API
            final ApiSendNotificationManagerResponseDTO responseApiSendNotifications = notificationManagerApiService.apiSendNotification(notificacionesApi, responseApiAuthDTO);

            // 3.2 Transformar la respuesta de notificaciones
            response = buildResponse(responseApiSendNotifications, input);

            LOGGER.info("{} output: {}", nameMethod, response);

        } catch (BusinessException ex) {
            if (ex.getAdviceCode().equals(
                    TecnicalError.NOTIFICATION_MANAGER_TOKEN_EXPIRED.getCode()) && !reintentando.get()) {
                LOGGER.info("{} >>> Solicitando nuevo token", nameMethod);
                // Drops the cached token so the expired one is not kept in tokenBean before a new
                // token is requested.
                tokenBean.refreshTokenBean();
                notificationManagerApiService.generateApiAuthToken();
                // The retry repeats the token request, the mapping and the send for every item,
                // not only the failed part. It runs once: a token that expires again is rethrown.
                reintentando.set(Boolean.TRUE);
                try {
                    return sendNotifications(input);
                } finally {
                    reintentando.remove();
                }
            } else {
                throw ex;
            }
        }

        LOGGER.info("{} END ]]", nameMethod);

        return response;
    }

    /**
     * Pairs link i of the API response with input item i, so links must come back in request
     * order. There is one result per link: 3 links give 3 beans. Input must hold at least as many
     * items as there are links, or input.get(i) throws.
     */
    private List<ResponseNotificacionBean> buildResponse(
            ApiSendNotificationManagerResponseDTO responseApiSendNotifications,
            List<RequestNotificationBean> input) {

        final String nameMethod = "buildResponse() | ";
        LOGGER.info("{} START [[", nameMethod);

        List<ResponseNotificacionBean> responseList = Lists.newArrayList();

        for (int i = 0; i < responseApiSendNotifications.getData().getLinks().size(); i++) {
            final ResponseNotificacionBean responseNotificacionBean = new ResponseNotificacionBean();

            responseNotificacionBean.setAudit(input.get(i).getAudit());
            responseNotificacionBean.getAudit().setNotificationId(
                    responseApiSendNotifications.getData().getLinks().get(i).getHref());
            responseNotificacionBean.getAudit().setNotificationTypeId(
                    input.get(i).getApiSendNotificationDTO().getNotificationTypeId());
            // Each bean gets its own timestamp taken as it is built, so dates in one batch can
            // differ slightly.
            responseNotificacionBean.getAudit().setAuditDate(new Date());

            responseList.add(responseNotificacionBean);
        }

        LOGGER.info("{} END ]]", nameMethod);

        return responseList;
    }
}
