/*
 * Marks entries of a batch notification response list as failed, based on a
 * GeneralCustomException, and changes the list in place. Per-item business errors are applied
 * first, matched by id. Any API-level error is then applied to every entry still reporting
 * success. The order matters: an item already failed by its own error keeps that advice code,
 * because the second pass only touches entries whose status is true. The list and the exception
 * are logged as JSON before the changes, and the list again after them.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.utils;

import com.rensatec.apx.exception.business.BusinessException;
import com.rensatec.p12r.dto.notificationmanagerb.dto.response.SendNotificationBatchResponseDTO;
import com.rensatec.p12r.lib.rnmb.impl.exceptions.GeneralCustomException;
import com.rensatec.p12r.lib.rnmb.impl.exceptions.WrapperBusinessException;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralCustomExceptionUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(GeneralCustomExceptionUtils.class);

    private GeneralCustomExceptionUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the same list object it was given, so callers holding the input list also see the
     * changes.
     */
    public static List<SendNotificationBatchResponseDTO> buildCustomBusinessExceptions(final GeneralCustomException excepcionesGeneral,
                                                                                          final List<SendNotificationBatchResponseDTO> inputListResponse) {
        final String nameMethod = "buildCustomBusinessExceptions()| ";
        LOGGER.info("{} START [[", nameMethod);
        String jsonIputListResponse = JsonUtils.toJson("inputListResponse: ", inputListResponse);
        final String jsonExcepcionesGeneral = JsonUtils.toJsonJ("excepcionesGeneral: ", excepcionesGeneral);
        LOGGER.info("{} {}", nameMethod, jsonIputListResponse);
        LOGGER.info("{} {}", nameMethod, jsonExcepcionesGeneral);
        // Business errors run first so that the API manager pass can tell which entries they have
        // already failed.
        construirErrorsBusinessException(excepcionesGeneral, inputListResponse);
        construirErrorsApiNotifManager(excepcionesGeneral, inputListResponse);
        jsonIputListResponse = JsonUtils.toJson("inputListResponse: ", inputListResponse);
        LOGGER.info("{} RESPONSE {}", nameMethod, jsonIputListResponse);
        LOGGER.info("{} END ]]", nameMethod);
        return inputListResponse;
    }

    private static void construirErrorsBusinessException(final GeneralCustomException excepcionesGeneral,
                                                         final List<SendNotificationBatchResponseDTO> inputListResponse) {
        if (excepcionesGeneral.getWrapperBusinessExceptions() != null) {
            for (SendNotificationBatchResponseDTO item : inputListResponse) {
                Optional<WrapperBusinessException> errorBusiness = excepcionesGeneral.getWrapperBusinessExceptions()
                        .stream().filter(p -> p.getId().equals(item.getId())).findFirst();
                if (errorBusiness.isPresent()) {
                    item.setMessage(errorBusiness.get().getBusinessException().getAdviceCode());
                    item.setStatus(Boolean.FALSE);
                }
            }
        }
    }

    /**
     * One API manager error applies to the whole batch, and each entry still marked true receives
     * its advice code.
     */
    private static void construirErrorsApiNotifManager(final GeneralCustomException excepcionesGeneral,
                                                       final List<SendNotificationBatchResponseDTO> inputListResponse) {
        if (excepcionesGeneral.getWrapperApiManagerExceptions() != null) {
            BusinessException businessExceptionApiManager = excepcionesGeneral.getWrapperApiManagerExceptions()
                    .getBusinessException();
            inputListResponse.stream().forEach(x -> {
                // Entries already false, including those set by the business pass, keep their
                // existing message.
                if (x.getStatus().equals(Boolean.TRUE)) {
                    x.setMessage(businessExceptionApiManager.getAdviceCode());
                    x.setStatus(Boolean.FALSE);
                }
            });
        }
    }
}
