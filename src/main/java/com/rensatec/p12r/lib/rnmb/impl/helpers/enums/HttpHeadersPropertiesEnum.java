/*
 * Holds a single constant, the word used as the prefix of an authorization header value, read
 * through getValue.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.enums;

public enum HttpHeadersPropertiesEnum {

    AUTHORIZATION_PREFIX_VALUE("Bearer");

    private String value;

    private HttpHeadersPropertiesEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
