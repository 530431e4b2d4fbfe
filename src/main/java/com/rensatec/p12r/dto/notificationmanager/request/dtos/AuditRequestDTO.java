package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.List;
import java.util.Objects;

/**
 * The type Audit request dto.
 */
public class AuditRequestDTO {


    private String application;

    private List<CustomerDTO> customers;

    private ContractDTO contract;

    /**
     * Gets customers.
     *
     * @return the customers
     */
    public List<CustomerDTO> getCustomers() {
        return customers;
    }

    /**
     * Sets customers.
     *
     * @param customers the customers
     * @return this audit request dto
     */
    public AuditRequestDTO setCustomers(List<CustomerDTO> customers) {
        // Returning this lets setters be chained, e.g. new
        // AuditRequestDTO().setApplication(a).setContract(c).
        this.customers = customers;
        return this;
    }

    /**
     * Gets application.
     *
     * @return the application
     */
    public String getApplication() {
        return application;
    }

    /**
     * Sets application.
     *
     * @param application the application
     * @return this audit request dto
     */
    public AuditRequestDTO setApplication(String application) {
        this.application = application;
        return this;
    }

    /**
     * Gets contract.
     *
     * @return the contract
     */
    public ContractDTO getContract() {
        return contract;
    }

    /**
     * Sets contract.
     *
     * @param contract the contract
     * @return this audit request dto
     */
    public AuditRequestDTO setContract(ContractDTO contract) {
        this.contract = contract;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only application is quoted. Customers and contract are written through their own
        // toString, and if null they print as bare null.
        builder.append("{\"AuditRequestDTO\":{\"application\":\"");
        builder.append(this.application);
        builder.append("\"");

        builder.append(",\"customers\":");
        builder.append(this.customers);

        builder.append(",\"contract\":");
        builder.append(this.contract);
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash covers exactly the three fields equals compares. Keep the two in step when
        // fields change.
        return Objects.hash(application, contract, customers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match means a subclass instance is never equal to a plain
        // AuditRequestDTO.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AuditRequestDTO other = (AuditRequestDTO) obj;
        // Customers compare as a List, so order matters. Contract uses ContractDTO's own equals,
        // and two null fields count as equal.
        return Objects.equals(application, other.application) && Objects.equals(contract, other.contract) && Objects.equals(customers, other.customers);
    }

}
