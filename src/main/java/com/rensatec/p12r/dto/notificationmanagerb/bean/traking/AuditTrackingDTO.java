/*
 * Groups audit details for tracking: the application name, a single customer, a contract and the
 * auditing user, set and read through plain setters and getters. equals and hashCode use all four
 * fields, so an instance can serve as a map key or set member while it stays unchanged.
 */
package com.rensatec.p12r.dto.notificationmanagerb.bean.traking;

import com.rensatec.p12r.dto.notificationmanagerb.shared.Contract;

import java.util.Objects;

public class AuditTrackingDTO {

    private String application;
    /**
     * Holds one customer, unlike the customers list kept by Audit.
     */
    private CustomerTrakingDTO customer;
    private Contract contract;
    private String userAudit;

    public String getApplication() {
        return application;
    }

    public void setApplication(final String application) {
        this.application = application;
    }

    public CustomerTrakingDTO getCustomer() {
        return customer;
    }

    public void setCustomer(final CustomerTrakingDTO customer) {
        this.customer = customer;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(final Contract contract) {
        this.contract = contract;
    }

    public String getUserAudit() {
        return userAudit;
    }

    public void setUserAudit(final String userAudit) {
        this.userAudit = userAudit;
    }

    @Override
    public String toString() {
        // Uses a bracketed label format, unlike the JSON-like text of the other classes; the
        // customer appears under the label customers.
        return "AuditTrackingDTO [application=" + application
                + ", customers=" + customer
                + ", contract=" + contract
                + ", userAudit=" + userAudit
                + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(application, contract, customer, userAudit);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so subclasses never compare equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AuditTrackingDTO other = (AuditTrackingDTO) obj;
        if (Objects.equals(application, other.application) && Objects.equals(contract, other.contract)
                && Objects.equals(customer, other.customer)
                && Objects.equals(userAudit, other.userAudit)) {
            return true;
        }
        return false;
    }
}
