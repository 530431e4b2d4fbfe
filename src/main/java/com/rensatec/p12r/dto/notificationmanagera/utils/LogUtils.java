/*
 * Holds logger format patterns whose {} slots the logger fills in order, e.g. START with "send"
 * gives "send START [[".
 */
package com.rensatec.p12r.dto.notificationmanagera.utils;

public class LogUtils {
    public static final String START = "{} START [[";

    public static final String END = "{} END ]]";

    public static final String INPUT = "{} INPUT {}";

    public static final String RESPONSE = "{} RESPONSE {}";

    public static final String TEXT = "{} {}";

    public static final String TEXT_TEXT = "{} {} {}";

    public static final String TEXT_TEXT_TEXT = "{} {} {} {}";

    /**
     * Throwing here stops instances even through reflection.
     */
    private LogUtils() {
        throw new UnsupportedOperationException();
    }
}
