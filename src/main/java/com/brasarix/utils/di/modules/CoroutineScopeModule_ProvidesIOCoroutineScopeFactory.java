/*
 * Hands Dagger the CoroutineScope from the CoroutineScopeModule singleton. The module method runs
 * again on every get(), so whether callers share one scope depends on that method, not on this
 * factory.
 */
package com.brasarix.utils.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvidesIOCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesIOCoroutineScope();
  }

  public static CoroutineScopeModule_ProvidesIOCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null scope from the module method raises a NullPointerException here.
   */
  public static CoroutineScope providesIOCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.providesIOCoroutineScope());
  }

  /**
   * Single factory instance that create() returns, built lazily because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final CoroutineScopeModule_ProvidesIOCoroutineScopeFactory INSTANCE = new CoroutineScopeModule_ProvidesIOCoroutineScopeFactory();
  }
}
