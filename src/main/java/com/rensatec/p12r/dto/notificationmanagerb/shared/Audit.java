/*
 * Carries audit context for a notification: the calling application, the customers concerned, a
 * contract and the auditing user. Three setters return this so calls can be chained, while
 * setUserAudit returns nothing and must be called on its own. equals, hashCode and toString cover
 * all four fields.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.List;
import java.util.Objects;

public class Audit {

    private String application;
    /**
     * Stored by reference; the list's own equals decides equality, so the order and duplicates of
     * customers matter.
     */
    private List<Customer> customers;
    private Contract contract;
    private String userAudit;

    public String getUserAudit() {
        return userAudit;
    }

    public void setUserAudit(final String userAudit) {
        this.userAudit = userAudit;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    /**
     * Returns this, so a chain such as new
     * Audit().setApplication(a).setCustomers(c).setContract(k) builds the object in one
     * expression.
     */
    public Audit setCustomers(final List<Customer> customers) {
        this.customers = customers;
        return this;
    }

    public String getApplication() {
        return application;
    }

    public Audit setApplication(final String application) {
        this.application = application;
        return this;
    }

    public Contract getContract() {
        return contract;
    }

    public Audit setContract(final Contract contract) {
        this.contract = contract;
        return this;
    }

    @Override
    public String toString() {
        // application and userAudit are quoted; customers and contract are rendered by their own
        // toString.
        return "{ \"application\":\"" + application + "\"" + ", \"customers\":" + customers + ", \"contract\":"
                + contract + ", \"userAudit\":\"" + userAudit + "\"" + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(application, contract, customers, userAudit);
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
        final Audit other = (Audit) obj;
        if (Objects.equals(application, other.application) && Objects.equals(contract, other.contract)
                && Objects.equals(customers, other.customers)
                && Objects.equals(userAudit, other.userAudit)) {
            return true;
        }
        return false;
    }

}
