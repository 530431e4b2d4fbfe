package com.rensatec.p12r.dto.notificationmanager.request.enums;

/**
 * The enum Business error.
 */
public enum BusinessError {


    /**
     * These codes, 505 to 509, share one numbering series with TecnicalError (500 to 504 and 510),
     * so a new code should be checked against both enums.
     */
    WRONG_DOCUMENT_TYPE_ID("P12R00000505"),

    WRONG_RECIPIENT_TYPE("P12R00000506"),

    WRONG_PRODUCT_TYPE_ID("P12R00000507"),

    WRONG_SUBPRODUCT_TYPE_ID("P12R00000508"),

    WRONG_USER_TYPE("P12R00000509");

    /**
     * The Code advice.
     */
    private String codeAdvice;

    /**
     * Instantiates a new Business error.
     *
     * @param codeAdvice the code advice
     */
    BusinessError(String codeAdvice) {
        this.codeAdvice = codeAdvice;
    }

    /**
     * Gets code advice.
     *
     * @return the code advice
     */
    public String getCodeAdvice() {
        return codeAdvice;
    }
}
