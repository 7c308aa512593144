/*
 * Supplies MeterApiLoggingInterceptor instances, which need no dependencies; one shared factory
 * object serves all callers, and each get() constructs a new interceptor.
 */
package com.brasarix.meter;

import dagger.internal.Factory;

public final class MeterApiLoggingInterceptor_Factory implements Factory<MeterApiLoggingInterceptor> {
  @Override
  public MeterApiLoggingInterceptor get() {
    return newInstance();
  }

  public static MeterApiLoggingInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeterApiLoggingInterceptor newInstance() {
    return new MeterApiLoggingInterceptor();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MeterApiLoggingInterceptor_Factory INSTANCE = new MeterApiLoggingInterceptor_Factory();
  }
}
