/*
 * Hands Dagger the DispatcherProvider produced by the CoroutineScopeModule singleton. The module
 * method runs again on every get(), so whether callers share one result depends on that method,
 * not on this factory.
 */
package com.brasarix.utils.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.core.DispatcherProvider;

public final class CoroutineScopeModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider();
  }

  public static CoroutineScopeModule_ProvidesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module method raises a NullPointerException here.
   */
  public static DispatcherProvider providesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.providesDispatcherProvider());
  }

  /**
   * Single factory instance that create() returns, built lazily because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvidesDispatcherProviderFactory INSTANCE = new CoroutineScopeModule_ProvidesDispatcherProviderFactory();
  }
}
