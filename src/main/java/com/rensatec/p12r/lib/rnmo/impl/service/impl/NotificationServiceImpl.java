/*
 * Sends a batch of online notification requests and records one traceability entry for each
 * customer of each request, whether or not the send succeeded. The requests are passed with the
 * audit user to p12rRNMC.executeBuildConfiguration, and the resulting beans go to the master
 * notification service, whose response beans supply each entry's notification link. Registration
 * runs in a finally block, so a failed build or send still writes entries, marked NOT_SEND and
 * with no link, before the exception continues upward. Each entry is written through
 * p12rRLON.executeInsertNotif, one call per customer.
 */
package com.rensatec.p12r.lib.rnmo.impl.service.impl;

import com.rensatec.p12r.dto.logopernotification.dto.NotificationDataDTO;
import com.rensatec.p12r.dto.logopernotification.enums.NotificationManagerURLDescEnum;
import com.rensatec.p12r.dto.logopernotification.enums.NotificationSendTypeEnum;
import com.rensatec.p12r.dto.logopernotification.enums.StatusNotificationLogEnum;
import com.rensatec.p12r.dto.notificationmanager.bean.request.RequestNotificationBean;
import com.rensatec.p12r.dto.notificationmanager.bean.response.ResponseNotificacionBean;
import com.rensatec.p12r.dto.notificationmanager.request.SendNotificationOnlineRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.CustomerDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.SubproductTypeDTO;
import com.rensatec.p12r.dto.notificationmanager.request.dtos.UserRequestDTO;
import com.rensatec.p12r.lib.rnmo.impl.service.NotificationService;
import com.rensatec.p12r.lib.rnmo.impl.utils.EnumValidatorUtils;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementación que contiene la lógica para la ejecución de los diferentes servicios.
 *
 */
public class NotificationServiceImpl extends NotificationParentService implements NotificationService {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationServiceImpl.class);

    @Override
    public void sendNotifications(List<SendNotificationOnlineRequestDTO> input, String userAudit) {
        final String nameMethod = "sendNotifications() | ";
        LOGGER.info("{} START [[", nameMethod);
        LOGGER.info("{} input: {}", nameMethod, input);

        // Starts as NOT_SEND and becomes SEND only after the master service returns, so an
        // exception from the build or the send marks the whole batch as unsent.
        StatusNotificationLogEnum status = StatusNotificationLogEnum.NOT_SEND;
        // Stays null unless the send returns; registrarTrazabilidad reads null as no links and
        // keeps the EMPTY URL description for every entry.
        List<ResponseNotificacionBean> responseNotificationsBeans = null;

        // There is no catch, so an exception still propagates once the finally block has
        // registered the entries; if registration itself throws, that exception replaces the
        // original one.
        try {

            //Leer toda la información de la configuración
            LOGGER.info("{} >>> Trayendo configuraci0n de la bd", nameMethod);
            final List<RequestNotificationBean> requestNotificationsBeans = p12rRNMC
                    .executeBuildConfiguration(input, userAudit);
            LOGGER.info("{} >>> Lista construida final con la configuraci0n: {}", nameMethod,
                    new Gson().toJson(requestNotificationsBeans));

            //Notificar
            responseNotificationsBeans = notificationManagerMasterApiService
                    .sendNotifications(requestNotificationsBeans);

            status = StatusNotificationLogEnum.SEND;

            LOGGER.info("{} >>> Lista notificada", nameMethod);
        } finally {
            //Registrar trazabilidad tanto la notificaciones enviadas como las no enviadas.
            registrarTrazabilidad(responseNotificationsBeans, input,userAudit, status);
        }

        LOGGER.info("{} END ]]", nameMethod);
    }

    private void registrarTrazabilidad(
            List<ResponseNotificacionBean> responseNotificacionesBeans,
            List<SendNotificationOnlineRequestDTO> inputNotifications,
            String userAudit,
            StatusNotificationLogEnum status) {
        final String nameMethod = "registrarTrazabilidad() | ";

        LOGGER.info("{} START [[", nameMethod);

        // Writes one entry for each customer of each input. For example, two inputs with three
        // customers and one customer give four inserts, and all four carry the same status.
        IntStream.range(0, inputNotifications.size()).forEach(x -> {
            final SendNotificationOnlineRequestDTO notificacionIterando = inputNotifications.get(x);
            IntStream.range(0, notificacionIterando.getAudit().getCustomers().size()).forEach(y -> {
                final CustomerDTO customerIterando = notificacionIterando.getAudit().getCustomers()
                        .get(y);

                final NotificationDataDTO notificationDataRegistrar = new NotificationDataDTO();
                // Each entry gets a fresh random UUID as its id, separate from the link returned
                // by the notification service.
                notificationDataRegistrar.setNotificationId(UUID.randomUUID().toString());
                notificationDataRegistrar.setCustomerId(customerIterando.getId());
                notificationDataRegistrar.setContractProductId(notificacionIterando.getAudit()
                        .getContract().getProduct().getId());
                notificationDataRegistrar.setProductId(notificacionIterando.getAudit()
                        .getContract().getProduct().getProductType().getId());

                final SubproductTypeDTO subProductType = notificacionIterando.getAudit().getContract()
                        .getProduct().getProductType().getSubproductType();
                // A missing subproduct type falls back to the product type id set just above.
                final String subProductTypeName = subProductType != null ?
                        subProductType.getId() : notificationDataRegistrar.getProductId();

                notificationDataRegistrar.setSubProductTypeName(subProductTypeName);

                notificationDataRegistrar.setPersonalId(customerIterando
                        .getIdentityDocument().getDocumentNumber());
                notificationDataRegistrar.setPersonalType(EnumValidatorUtils
                        .inputValidateTypeDocumentEnumValue(
                                customerIterando.getIdentityDocument().getDocumentType().getId()));
                notificationDataRegistrar
                        .setServiceNotificationTypeId(notificacionIterando.getNotificationTypeId());
                notificationDataRegistrar.setNotificationSendType(
                        NotificationSendTypeEnum.DIGITAL.getValue());

                // Email and phone come from the first user whose id equals the customer id; with
                // no match, a new empty UserRequestDTO supplies them instead.
                final UserRequestDTO userRequestDTOAdditional = notificacionIterando.getUsers()
                        .stream()
                        .filter(item -> item.getId().equals(customerIterando.getId())).findFirst()
                        .orElse(new UserRequestDTO());
                notificationDataRegistrar.setNotificationDestEmailDesc(
                        userRequestDTOAdditional.getEmail());
                notificationDataRegistrar.setNotificationRecipientPhoneId(
                        userRequestDTOAdditional.getPhone());

                // One Date instance feeds all six date fields, so the creation, audit, send and
                // document dates of an entry are identical.
                final Date auditDate = new Date();
                notificationDataRegistrar.setCreationUserId(userAudit);
                notificationDataRegistrar.setCreationDate(auditDate);
                notificationDataRegistrar.setUserAuditId(userAudit);
                notificationDataRegistrar.setAuditDate(auditDate);
                notificationDataRegistrar.setNotificationSendDate(auditDate);
                notificationDataRegistrar.setDocumentCreationDate(auditDate);
                notificationDataRegistrar.setNotificationManagerURLDesc(
                        NotificationManagerURLDescEnum.EMPTY.getValue());

                // The response is looked up by input index x, not by customer, so the response
                // list must line up with the input positions and hold an entry for each one; every
                // customer of the same input gets the same link.
                if (responseNotificacionesBeans != null) {
                    notificationDataRegistrar.setNotificationManagerURLDesc(
                            responseNotificacionesBeans.get(x).getAudit().getNotificationId());
                }

                notificationDataRegistrar.setStatusName(status.getValue());

                // Inserts run one at a time inside the nested loops, so an insert that throws
                // stops all the entries after it.
                p12rRLON.executeInsertNotif(notificationDataRegistrar);
            });
        });

        LOGGER.info("{} >>> Trazabilidad registrada", nameMethod);
        LOGGER.info("{} END ]]", nameMethod);
    }
}
