/*
 * Creates MaestroDetector objects for Dagger, returning a new detector from each get() call.
 */
package com.brasarix.utils;

import dagger.internal.Factory;

public final class MaestroDetector_Factory implements Factory<MaestroDetector> {
  @Override
  public MaestroDetector get() {
    return newInstance();
  }

  public static MaestroDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaestroDetector newInstance() {
    return new MaestroDetector();
  }

  /**
   * The holder class defers creating the single factory until create() first reads it, relying on
   * the JVM's one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final MaestroDetector_Factory INSTANCE = new MaestroDetector_Factory();
  }
}
