/*
 * Holds paired start and end log templates, each taking one {} argument.
 */
package com.rensatec.p12r.lib.rnmc.impl.utils;

public class LogUtils {

  public static final String INIT = "{} START [[";
  public static final String END = "{} END ]]";

  /**
   * Throws even if invoked reflectively, so no instance ever exists.
   */
  private LogUtils() {
    throw new UnsupportedOperationException();
  }
}
