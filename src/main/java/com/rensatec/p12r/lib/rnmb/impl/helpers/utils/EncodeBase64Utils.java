/*
 * Builds an HTTP Basic authorization header value from a user name and password; the class offers
 * only a static method and cannot be instantiated.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.utils;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncodeBase64Utils {

    private static final Logger LOGGER = LoggerFactory.getLogger(EncodeBase64Utils.class);

    private EncodeBase64Utils() {
        throw new UnsupportedOperationException();
    }

    public static String generarAuthorizationHeader(final String userCredential, final String passwordCredential) {
        LOGGER.info("EncodeBase64Utils [generarAuthorizationHeader]");
        // User and password are joined with a colon, so user and pw give user:pw, and that text is
        // then Base64 encoded.
        final String auth = new StringBuilder(userCredential).append(":").append(passwordCredential).toString();
        // Bytes are taken as US-ASCII, so any non-ASCII character becomes a question mark before
        // encoding.
        final byte[] encodedAuth = Base64.encodeBase64(auth.getBytes(StandardCharsets.US_ASCII));
        return "Basic " + new String(encodedAuth);
    }
}
