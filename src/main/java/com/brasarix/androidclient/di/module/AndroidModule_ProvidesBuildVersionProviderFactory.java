/*
 * Supplies a BuildVersionProvider from AndroidModule.INSTANCE. The factory takes no inputs and is
 * shared through a lazily created single instance.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.utils.BuildVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesBuildVersionProviderFactory implements Factory<BuildVersionProvider> {
  @Override
  public BuildVersionProvider get() {
    return providesBuildVersionProvider();
  }

  public static AndroidModule_ProvidesBuildVersionProviderFactory create() {
    // InstanceHolder is initialised on the first call, and every later call returns that same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static BuildVersionProvider providesBuildVersionProvider() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providesBuildVersionProvider());
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvidesBuildVersionProviderFactory INSTANCE = new AndroidModule_ProvidesBuildVersionProviderFactory();
  }
}
