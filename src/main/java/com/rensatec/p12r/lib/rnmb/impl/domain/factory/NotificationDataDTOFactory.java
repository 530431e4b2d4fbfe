/*
 * Turns tracking beans into NotificationDataDTO rows for persistence, checking required fields
 * with ValidatorFieldsUtils as it goes. create checks each bean, its audit and the audit customer,
 * takes the product from the audit contract when there is one, and hands the row building to
 * construirNotificationDataDTO. Each row gets a fresh UUID and the DIGITAL send type. The audit
 * user becomes both creator and auditor, and all four date fields get the same current timestamp.
 * The class holds only static methods and cannot be instantiated.
 */
package com.rensatec.p12r.lib.rnmb.impl.domain.factory;

import com.rensatec.p12r.dto.logopernotification.dto.NotificationDataDTO;
import com.rensatec.p12r.dto.logopernotification.enums.NotificationManagerURLDescEnum;
import com.rensatec.p12r.dto.logopernotification.enums.NotificationSendTypeEnum;
import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.CustomerTrakingDTO;
import com.rensatec.p12r.dto.notificationmanagerb.bean.traking.TrakingRequestBean;
import com.rensatec.p12r.dto.notificationmanagerb.shared.Contract;
import com.rensatec.p12r.dto.notificationmanagerb.shared.Product;
import com.rensatec.p12r.dto.notificationmanagerb.shared.ProductType;
import com.rensatec.p12r.dto.notificationmanagerb.shared.SubproductType;
import com.rensatec.p12r.lib.rnmb.impl.helpers.enums.BusinessError;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;
import com.rensatec.p12r.lib.rnmb.impl.helpers.validators.ValidatorFieldsUtils;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Factory para la clase que transforma listas de
 * TrakingRequestBean d NotificationDataDTO.
 */
public class NotificationDataDTOFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationDataDTOFactory.class);

    /**
     * Metodo encargado de transformar una lista de
     * TrakingRequestBean en una lista de NotificationDataDTO
     * para su registro
     *
     * @param inputList lista de trazas a transformar
     * @return la lista transformada, o null si la entrada esta vacia
     */
    public static List<NotificationDataDTO> create(List<TrakingRequestBean> inputList) {
        String nameMethod = "create()| ";
        LOGGER.info("{} START [[", nameMethod);
        // notificationDataDTO
        List<NotificationDataDTO> response = null;
        // Validate input
        if (BooleanUtils.isFalse(CollectionUtils.isEmpty(inputList))) {

            String jsonInputList = JsonUtils.toJson(inputList);
            LOGGER.info("{} INPUT {}", nameMethod, jsonInputList);

            // Instancia la lista
            response = Lists.newArrayList();

            // Rows are built and added in input order, so index k of the result matches index k of
            // inputList.
            for (TrakingRequestBean trackingRequestBeanItem : inputList) {
                // Validar contenido del modelo de datos
                ValidatorFieldsUtils.notBlank(trackingRequestBeanItem,
                        BusinessError.WRONG_SEND_NOTIFICATION_BATCH);
                // The checks run in this order so that each null check comes before the call it
                // guards: first the bean, then getAudit(), then getAudit().getCustomer().
                ValidatorFieldsUtils.notBlank(trackingRequestBeanItem.getAudit(), BusinessError.WRONG_AUDIT);
                ValidatorFieldsUtils.notBlank(trackingRequestBeanItem.getAudit().getCustomer(), BusinessError.WRONG_CUSTOMERS);
                Contract contract = trackingRequestBeanItem.getAudit().getContract();
                // Contract and product are optional. A missing contract gives a null product, and
                // the row then carries no contract product, product type or subproduct fields.
                Product product = contract != null ? contract.getProduct() : null;
                NotificationDataDTO notificationDataDTO = construirNotificationDataDTO(trackingRequestBeanItem, product);
                // Agrega elemento al response
                response.add(notificationDataDTO);
            }
            String jsonResponse = JsonUtils.toJson(response);
            LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
        }

        LOGGER.info("{} END ]]", nameMethod);
        // Returns null for a null or empty list because the block above is skipped; otherwise it
        // returns a list as long as the input.
        return response;
    }

    /**
     * Proceso encargado de armar el objeto NotificationDataDTO
     * para su registro
     *
     * @param trackingRequestBeanInput traza de entrada
     * @param itemProduct producto del contrato, puede ser null
     * @return el NotificationDataDTO armado
     */
    private static NotificationDataDTO construirNotificationDataDTO(TrakingRequestBean trackingRequestBeanInput,
                                                                    Product itemProduct) {
        // Builds one row from a tracking entry. The mandatory fields are the customer id, the
        // customer identity document number, the document type id and the notification type id.
        // The product data is optional.
        String nameMethod = "construirNotificationDataDTO()| ";
        LOGGER.info("{} START [[", nameMethod);
        // inputJson
        String jsonInput = JsonUtils.toJson("trackingRequestBeanInput: ", trackingRequestBeanInput);
        LOGGER.info("{} INPUT {}", nameMethod, jsonInput);

        // Se instancia el objeto itemNotificationDataDTO
        NotificationDataDTO itemNotificationDataDTO = new NotificationDataDTO();

        // declarar variables alias para validar condiciones de null
        ProductType vItemProductType = itemProduct != null ? itemProduct.getProductType() : null;
        // Each alias is null when its parent is null, so the code below tests only the alias and
        // never dereferences a missing link in the chain.
        SubproductType vItemSubproductType = vItemProductType != null ? vItemProductType.getSubproductType() : null;
        CustomerTrakingDTO vItemCustomer = trackingRequestBeanInput.getAudit().getCustomer();

        // A new random UUID is made for each row, so converting the same bean twice gives two
        // different notification ids.
        itemNotificationDataDTO.setNotificationId(UUID.randomUUID().toString());
        ValidatorFieldsUtils.notBlank(vItemCustomer.getIdentityDocument(), BusinessError.WRONG_CUSTOMER_TRACK);
        ValidatorFieldsUtils.notBlank(vItemCustomer.getId(), BusinessError.WRONG_CUSTOMER_ID_TRACK);
        itemNotificationDataDTO.setCustomerId(vItemCustomer.getId());
        // contractProductId is the product's own id, while productId below comes from the
        // product's type.
        if (itemProduct != null)
            itemNotificationDataDTO.setContractProductId(itemProduct.getId());

        if (vItemProductType != null) {
            // Asigna id
            itemNotificationDataDTO.setProductId(vItemProductType.getId());
            // The subproduct id is used when present; otherwise the product type id is reused. For
            // example, a product type id PT with no subproduct gives productId PT and
            // subProductTypeName PT.
            itemNotificationDataDTO.setSubProductTypeName(
                    vItemSubproductType != null ? vItemSubproductType.getId() : vItemProductType.getId());
        }
        ValidatorFieldsUtils.notBlank(vItemCustomer.getIdentityDocument(),
                BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_TRACK);
        // The document number becomes personalId, and the document type id becomes personalType a
        // few lines below.
        ValidatorFieldsUtils.notBlank(vItemCustomer.getIdentityDocument().getDocumentNumber(),
                BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_DOCUMENT_NUMBER_TRACK);
        // Asignar el elemento para personalId
        itemNotificationDataDTO.setPersonalId(vItemCustomer.getIdentityDocument().getDocumentNumber());
        ValidatorFieldsUtils.notBlank(vItemCustomer.getIdentityDocument().getDocumentType(),
                BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_DOCUMENT_TYPE_TRACK);
        ValidatorFieldsUtils.notBlank(vItemCustomer.getIdentityDocument().getDocumentType().getId(),
                BusinessError.WRONG_CUSTOMER_IDENTITYDOCUMENT_DOCUMENT_TYPE_ID_TRACK);
        itemNotificationDataDTO.setPersonalType(vItemCustomer.getIdentityDocument().getDocumentType().getId());

        ValidatorFieldsUtils.notBlank(trackingRequestBeanInput.getNotificationTypeId(),
                BusinessError.WRONG_NOTIFICATION_TYPE_ID_TRACK);
        itemNotificationDataDTO.setServiceNotificationTypeId(trackingRequestBeanInput.getNotificationTypeId());
        // The send type is fixed to DIGITAL for every row, and no input field changes it.
        itemNotificationDataDTO.setNotificationSendType(NotificationSendTypeEnum.DIGITAL.getValue());
        ValidatorFieldsUtils.notBlank(trackingRequestBeanInput.getNotificationTypeId(),
                BusinessError.WRONG_EMAIL_DEST_TRACK);
        // Email and phone are copied from the customer as given.
        itemNotificationDataDTO.setNotificationDestEmailDesc(vItemCustomer.getEmail());

        itemNotificationDataDTO.setNotificationRecipientPhoneId(vItemCustomer.getPhone());
        // One Date instance serves the creation, audit, send and document-creation dates, so all
        // four hold the same instant, and userAudit fills both the creator and the auditor field.
        Date auditDate = new Date();
        itemNotificationDataDTO.setCreationUserId(trackingRequestBeanInput.getAudit().getUserAudit());
        itemNotificationDataDTO.setCreationDate(auditDate);
        itemNotificationDataDTO.setUserAuditId(trackingRequestBeanInput.getAudit().getUserAudit());
        itemNotificationDataDTO.setAuditDate(auditDate);
        itemNotificationDataDTO.setNotificationSendDate(auditDate);
        itemNotificationDataDTO.setDocumentCreationDate(auditDate);

        LOGGER.info("[iterarUsuarios] Evaluar estado de no envio");
        // This defaults to EMPTY and is replaced only when the bean carries a non-null send URL,
        // so an empty but non-null URL still replaces the default.
        itemNotificationDataDTO.setNotificationManagerURLDesc(NotificationManagerURLDescEnum.EMPTY.getValue());
        // Evalua si existe el link de sendMessage
        if (trackingRequestBeanInput.getNotificationSendUrl() != null) {
            // Se agrega el link obtenido de sendMessage
            LOGGER.info("[iterarUsuarios] Enviado");
            itemNotificationDataDTO.setNotificationManagerURLDesc(trackingRequestBeanInput.getNotificationSendUrl());
        }
        // The status is copied unchanged from the bean.
        itemNotificationDataDTO.setStatusName(trackingRequestBeanInput.getStatus());

        String jsonResponse = JsonUtils.toJson(itemNotificationDataDTO);
        LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
        LOGGER.info("{} END ]]", nameMethod);
        return itemNotificationDataDTO;
    }

    /**
     * Constructor.
     */
    private NotificationDataDTOFactory() {
        // Throwing here blocks instantiation even through reflection, so the class is used only
        // through its static create.
        throw new UnsupportedOperationException();
    }
}
