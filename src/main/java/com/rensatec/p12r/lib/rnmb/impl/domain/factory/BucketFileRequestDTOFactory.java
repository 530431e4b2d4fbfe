package com.rensatec.p12r.lib.rnmb.impl.domain.factory;

import com.rensatec.p12r.dto.notificationmanagera.dto.request.BucketFileRequestDTO;
import com.rensatec.p12r.dto.notificationmanagerb.shared.Attachment;
import com.rensatec.p12r.lib.rnmb.impl.helpers.utils.JsonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory para la clase
 * que transforma Attachment d notificationmanagera DTO
 */
public class BucketFileRequestDTOFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(BucketFileRequestDTOFactory.class);

    /**
     * Constructor.
     */
    private BucketFileRequestDTOFactory() {
        // Throwing here blocks instantiation even through reflection, because the class only has
        // static members.
        throw new UnsupportedOperationException();
    }

    /**
     * Metodo encargado de transformar un Attachment en un
     * BucketFileRequestDTO que se utiliza para
     * solicitar el archivo del bucket
     *
     * @param input adjunto a transformar
     * @return la request del archivo en el bucket
     */
    public static BucketFileRequestDTO create(Attachment input) {
        String nameMethod = "create()| ";
        // Copies the file id, mime type and bucket id one to one, with no validation. input must
        // be non-null, or the first getter throws NullPointerException.
        LOGGER.info("{} START [[", nameMethod);

        String jsoInput = JsonUtils.toJson(input);
        LOGGER.info("{} INPUT {}", nameMethod, jsoInput);

        BucketFileRequestDTO bucketFileRequestDTO = new BucketFileRequestDTO();
        bucketFileRequestDTO.setAttachmentFileId(input.getAttachmentFileId());
        bucketFileRequestDTO.setMimeType(input.getMimeType());
        bucketFileRequestDTO.setBucketId(input.getBucketId());

        String jsonResponse = JsonUtils.toJson(bucketFileRequestDTO);
        LOGGER.info("{} RESPONSE {}", nameMethod, jsonResponse);
        LOGGER.info("{} END ]]", nameMethod);
        return bucketFileRequestDTO;
    }
}
