package com.rensatec.p12r.dto.notificationmanager.request.enums;

/**
 * The enum Document type enums.
 */
public enum DocumentTypeEnums {
    /**
     * Passport document type enums.
     */
    PASSPORT("P"),
    /**
     * Dni document type enums.
     */
    DNI("L"),
    /**
     * Ruc document type enums.
     */
    RUC("R"),
    /**
     * Diplomatic document type enums.
     */
    DIPLOMATIC("D"),
    /**
     * Foreigners document type enums.
     */
    FOREIGNERS("E"),
    /**
     * Military document type enums.
     */
    MILITARY("M"),
    /**
     * Police document type enums.
     */
    POLICE("T"),
    /**
     * Rus document type enums.
     */
    RUS("U"),
    /**
     * Others document type enums.
     */
    OTHERS("O"),
    /**
     * Doi foreign document type enums.
     */
    DOI_FOREIGN("X"),
    /**
     * Code cuspp document type enums.
     */
    CODE_CUSPP("A"),
    /**
     * Nber solicitude afp document type enums.
     */
    NBER_SOLICITUDE_AFP("F"),
    /**
     * Applicant license r document type enums.
     */
    APPLICANT_LICENSE_R("G"),
    /**
     * Temporary resident permit document type enums.
     */
    TEMPORARY_RESIDENT_PERMIT("H"),
    /**
     * Birth certificate minor document type enums.
     */
    BIRTH_CERTIFICATE_MINOR("J"),
    /**
     * Old ruc document type enums.
     */
    OLD_RUC("N"),
    /**
     * Without documents document type enums.
     */
    WITHOUT_DOCUMENTS("S"),
    /**
     * Fiscal code document type enums.
     */
    FISCAL_CODE("V"),
    /**
     * Swift document type enums.
     */
    SWIFT("W"),
    /**
     * Certificate identity doc document type enums.
     */
    CERTIFICATE_IDENTITY_DOC("Y"),
    /**
     * Ruc employer document type enums.
     */
    RUC_EMPLOYER("Z");

    /**
     * The value.
     */
    private String value;

    /**
     * Instantiates a new Document type enums.
     *
     * @param value the value
     */
    DocumentTypeEnums(String value) {
        // Letters are not derived from the names (DNI is L, OLD_RUC is N), so conversion must go
        // through value. Each letter is used once, so a letter maps back to at most one constant.
        this.value = value;
    }

    /**
     * Get value string.
     *
     * @return the string
     */
    public String getValue() {
        // Callers matching an incoming letter must compare against this value. valueOf expects the
        // constant name, not the letter.
        return value;
    }

}
