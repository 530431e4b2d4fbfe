/*
 * Maps each identity document type to a distinct one-letter code, read through getValue; no lookup
 * from a code back to its constant is defined here.
 */
package com.rensatec.p12r.dto.notificationmanagerb.enums;

public enum DocumentTypeEnums {

    PASSPORT("P"), DNI("L"), RUC("R"), DIPLOMATIC("D"), FOREIGNERS("E"), MILITARY("M"), POLICE("T"),
    RUS("U"), OTHERS("O"), DOI_FOREIGN("X"), CODE_CUSPP("A"), NBER_SOLICITUDE_AFP("F"),
    APPLICANT_LICENSE_R("G"), TEMPORARY_RESIDENT_PERMIT("H"), BIRTH_CERTIFICATE_MINOR("J"), OLD_RUC("N"), WITHOUT_DOCUMENTS("S"),
    FISCAL_CODE("V"), SWIFT("W"), CERTIFICATE_IDENTITY_DOC("Y"), RUC_EMPLOYER("Z");

    /**
     * Set once in the constructor.
     */
    private String value;

    private DocumentTypeEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
