/*
 * Hands Dagger the CoroutineDispatcher from the CoroutineScopeModule singleton. The module method
 * runs again on every get(), so whether callers share one dispatcher depends on that method, not
 * on this factory.
 */
package com.brasarix.utils.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineScopeModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutineScopeModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null dispatcher from the module method raises a NullPointerException here.
   */
  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.providesIODispatcher());
  }

  /**
   * Single factory instance that create() returns, built lazily because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvidesIODispatcherFactory INSTANCE = new CoroutineScopeModule_ProvidesIODispatcherFactory();
  }
}
