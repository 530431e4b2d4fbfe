/*
 * Shared SLF4J message templates, where each {} is a placeholder: START and END expect one
 * argument, INPUT and RESPONSE three, and TEXT two.
 */
package com.rensatec.p12r.lib.rnmb.impl.helpers.utils;

public class LogUtils {

    public static final String START = "{} | START [[";

    public static final String END = "{} | END ]]";

    public static final String INPUT = "{} | INPUT: {} | {}";

    public static final String RESPONSE = "{} |  RESPONSE: {} | {}";

    public static final String TEXT = "{} | {}";

    private LogUtils() {
        throw new UnsupportedOperationException();
    }
}
