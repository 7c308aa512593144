/*
 * Supplies FormatUtil, which needs no dependencies. create returns one shared factory, while get
 * builds a new FormatUtil per call.
 */
package com.brasarix.strings.util;

import dagger.internal.Factory;

public final class FormatUtil_Factory implements Factory<FormatUtil> {
  @Override
  public FormatUtil get() {
    return newInstance();
  }

  public static FormatUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatUtil newInstance() {
    return new FormatUtil();
  }

  /**
   * The nested holder lets the JVM build the shared factory lazily, on first use.
   */
  private static final class InstanceHolder {
    private static final FormatUtil_Factory INSTANCE = new FormatUtil_Factory();
  }
}
