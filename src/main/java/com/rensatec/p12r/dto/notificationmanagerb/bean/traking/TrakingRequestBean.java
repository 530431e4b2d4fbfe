package com.rensatec.p12r.dto.notificationmanagerb.bean.traking;

/**
 * One notification log entry of the batch: the audit data of one customer, the send status and
 * the link that the notification manager answered.
 */
public class TrakingRequestBean {

    private String id;
    private String notificationTypeId;
    private AuditTrackingDTO audit;
    private String status;
    private String notificationSendUrl;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(final String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public AuditTrackingDTO getAudit() {
        return audit;
    }

    public void setAudit(final AuditTrackingDTO audit) {
        this.audit = audit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getNotificationSendUrl() {
        return notificationSendUrl;
    }

    public void setNotificationSendUrl(final String notificationSendUrl) {
        this.notificationSendUrl = notificationSendUrl;
    }
}
