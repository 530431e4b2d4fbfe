/*
 * Records an audit entry for a notification: the application, customers, a contract, the
 * notification and type identifiers, the auditing user and a date. Only setCustomers and
 * setContract return this; the other setters return void, so a chain must end at one of those
 * calls or use separate statements. All seven fields feed equals, hashCode and toString alike.
 */
package com.rensatec.p12r.dto.notificationmanager.bean.request.childs;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AuditRequestBean {

    private String application;

    /**
     * The list is stored as passed in, so later changes made by the caller show up here and in
     * equals and hashCode.
     */
    private List<CustomerBean> customers;

    private ContractBean contract;

    private String notificationId;

    private String notificationTypeId;

    private String userAudit;

    /**
     * Date is mutable and kept by reference, so changing the passed Date after setAuditDate also
     * changes this record and its hash.
     */
    private Date auditDate;

    public String getApplication() {
        return application;
    }

    public void setApplication(final String application) {
        this.application = application;
    }

    public List<CustomerBean> getCustomers() {
        return customers;
    }

    public AuditRequestBean setCustomers(final List<CustomerBean> customers) {
        this.customers = customers;
        return this;
    }

    public ContractBean getContract() {
        return contract;
    }

    public AuditRequestBean setContract(final ContractBean contract) {
        this.contract = contract;
        return this;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public void setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public String getUserAudit() {
        return userAudit;
    }

    public void setUserAudit(String userAudit) {
        this.userAudit = userAudit;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    @Override
    public String toString() {
        // String fields are quoted, while customers, contract and auditDate are not; auditDate is
        // printed unquoted in Date's default toString text, which contains spaces and a time zone
        // name.
        return "{\"AuditRequestBean\":{\"application\":\"" + this.application + "\","
                + "\"customers\":" + this.customers + ","
                + "\"contract\":" + this.contract + ","
                + "\"notificationId\":\"" + this.notificationId + "\","
                + "\"notificationTypeId\":\"" + this.notificationTypeId + "\","
                + "\"userAudit\":\"" + this.userAudit + "\","
                + "\"auditDate\":" + this.auditDate + "}}";
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals; Date takes part by value, so two audits with equal
        // timestamps still match.
        return Objects.hash(this.application, this.auditDate, this.contract, this.customers, this.notificationId, this.notificationTypeId, this.userAudit);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AuditRequestBean other = (AuditRequestBean) obj;
        if (Objects.equals(this.application, other.application) && Objects.equals(this.auditDate, other.auditDate) && Objects.equals(this.contract, other.contract)
                && Objects.equals(this.customers, other.customers) && Objects.equals(this.notificationId, other.notificationId) && Objects.equals(this.notificationTypeId, other.notificationTypeId)
                && Objects.equals(this.userAudit, other.userAudit)) {
            return true;
        }
        return false;
    }
}
