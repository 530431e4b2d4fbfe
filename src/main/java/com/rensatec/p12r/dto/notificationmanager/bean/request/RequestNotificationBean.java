/*
 * Pairs an outgoing send request with its audit record so that both travel as one object. Both
 * setters return this, allowing new
 * RequestNotificationBean().setApiSendNotificationDTO(dto).setAudit(audit). Equality and hashing
 * cover exactly these two fields and delegate to the children's own equals and hashCode.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request;

import com.rensatec.p12r.dto.notificationmanager.api.request.ApiSendNotificationManagerRequestDTO;
import com.rensatec.p12r.dto.notificationmanager.bean.request.childs.AuditRequestBean;

import java.util.Objects;

public class RequestNotificationBean {

    private ApiSendNotificationManagerRequestDTO apiSendNotificationDTO;

    private AuditRequestBean audit;

    public ApiSendNotificationManagerRequestDTO getApiSendNotificationDTO() {
        return apiSendNotificationDTO;
    }

    public RequestNotificationBean setApiSendNotificationDTO(final ApiSendNotificationManagerRequestDTO apiSendNotificationDTO) {
        this.apiSendNotificationDTO = apiSendNotificationDTO;
        return this;
    }

    public AuditRequestBean getAudit() {
        return audit;
    }

    public RequestNotificationBean setAudit(final AuditRequestBean audit) {
        this.audit = audit;
        return this;
    }

    @Override
    public String toString() {
        // Nests each child's own toString without quotes, so a missing audit prints as
        // "audit":null.
        return "{\"RequestNotificationBean\":{\"apiSendNotificationDTO\":" + this.apiSendNotificationDTO + ","
                + "\"audit\":" + this.audit + "}}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.apiSendNotificationDTO, this.audit);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so subclass instances are never equal to plain instances.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RequestNotificationBean other = (RequestNotificationBean) obj;
        if (Objects.equals(this.apiSendNotificationDTO, other.apiSendNotificationDTO) && Objects.equals(this.audit, other.audit)) {
            return true;
        }
        return false;
    }
}
