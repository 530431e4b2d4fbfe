package com.rensatec.p12r.dto.notificationmanagerb.dto.response;

/**
 * Outcome of one batch request: its id, whether it was sent and, when not, the advice code.
 * Setters return this so they chain.
 */
public class SendNotificationBatchResponseDTO {

    private String id;
    private Boolean status;
    private String message;

    public String getId() {
        return id;
    }

    public SendNotificationBatchResponseDTO setId(final String id) {
        this.id = id;
        return this;
    }

    public Boolean getStatus() {
        return status;
    }

    public SendNotificationBatchResponseDTO setStatus(final Boolean status) {
        this.status = status;
        return this;
    }

    public SendNotificationBatchResponseDTO setMessage(final String message) {
        this.message = message;
        return this;
    }
}
