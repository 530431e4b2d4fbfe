package com.rensatec.p12r.dto.notificationmanager.utils;

/**
 * The type Log utils.
 */
public class LogUtils {

    /**
     * The constant INIT.
     */
    public static final String INIT = "{} START [[";
    /**
     * The constant END.
     */
    public static final String END = "{} END ]]";

    private LogUtils() {

        // Throwing blocks instantiation even through reflection. The class only holds log format
        // constants, whose {} takes the first log argument.
        throw new UnsupportedOperationException();
    }
}
