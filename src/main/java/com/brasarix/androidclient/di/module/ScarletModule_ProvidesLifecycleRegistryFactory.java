/*
 * Supplies a LifecycleRegistry from ScarletModule to the graph. get() calls the static provider,
 * which throws if the module returns null. The module method is unscoped, so each get() yields a
 * new registry, while create() reuses one factory.
 */
package com.brasarix.androidclient.di.module;

import com.tinder.scarlet.lifecycle.LifecycleRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScarletModule_ProvidesLifecycleRegistryFactory implements Factory<LifecycleRegistry> {
  @Override
  public LifecycleRegistry get() {
    return providesLifecycleRegistry();
  }

  public static ScarletModule_ProvidesLifecycleRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleRegistry providesLifecycleRegistry() {
    return Preconditions.checkNotNullFromProvides(ScarletModule.INSTANCE.providesLifecycleRegistry());
  }

  /**
   * Holder idiom: the shared factory is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ScarletModule_ProvidesLifecycleRegistryFactory INSTANCE = new ScarletModule_ProvidesLifecycleRegistryFactory();
  }
}
