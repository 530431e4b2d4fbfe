package com.rensatec.p12r.lib.rnmb.impl.domain.factory;

import com.rensatec.p12r.dto.notificationmanagera.dto.response.BucketFileResponseDTO;
import com.rensatec.p12r.dto.notificationmanagerb.api.request.dtos.ApiAttachmentRequestDTO;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;
import com.google.common.collect.Lists;

import java.util.Base64;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory para la clase
 * que transforma BucketFileResponseDTO en una lista de ApiAttachmentRequestDTO
 */
public class ApiAttachmentRequestDTOFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiAttachmentRequestDTOFactory.class);

    /**
     * Metodo encargado de transformar un DTO en una lista de
     * ApiAttachmentRequestDTO que se utiliza para
     * armar los objetos en la request de la api de NotificationManager
     *
     * @param input archivo obtenido del bucket
     * @return lista con el adjunto, contenido en base64
     */
    public static List<ApiAttachmentRequestDTO> create(BucketFileResponseDTO input) {
        // Inicia metodo create
        String nameMethod = "create()| ";
        // Always returns a one-element list. input and its raw file must be non-null, because
        // Base64 encoding of a null array throws NullPointerException.
        LOGGER.info("{} START [[", nameMethod);

        String jsoInput = JsonUtils.toJson(input);
        LOGGER.info("{} INPUT {}", nameMethod, jsoInput);

        ApiAttachmentRequestDTO apiAttachmentRequestDTO = new ApiAttachmentRequestDTO();
        apiAttachmentRequestDTO.setMimeType(input.getMimeType());
        // The attachment name is the file id, not a separate file name.
        apiAttachmentRequestDTO.setName(input.getAttachmentFileId());
        // Standard Base64 with padding and no line breaks. For example, 5 bytes become 8
        // characters, since ceil(5/3) × 4 = 8.
        String rawFileBase64 = Base64.getEncoder().encodeToString(input.getRawFile());
        apiAttachmentRequestDTO.setContent(rawFileBase64);

        String jsonResponse = JsonUtils.toJson(apiAttachmentRequestDTO);
        LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);

        LOGGER.info("{} END ]]", nameMethod);
        return Lists.newArrayList(apiAttachmentRequestDTO);
    }

    /**
     * Constructor.
     */
    private ApiAttachmentRequestDTOFactory() {
        // Throwing here blocks instantiation even through reflection, because the class only has
        // static members.
        throw new UnsupportedOperationException();
    }
}
