/*
 * Supplies the AnalyticsEnvironmentProvider from AnalyticsModule.INSTANCE. This factory needs no
 * dependencies, so one shared instance of it serves every caller.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.analytics.AnalyticsEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory implements Factory<AnalyticsEnvironmentProvider> {
  @Override
  public AnalyticsEnvironmentProvider get() {
    return providesAnalyticsEnvironmentProvider();
  }

  public static AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory create() {
    // Every call returns the same factory object, which is created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEnvironmentProvider providesAnalyticsEnvironmentProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAnalyticsEnvironmentProvider());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory INSTANCE = new AnalyticsModule_ProvidesAnalyticsEnvironmentProviderFactory();
  }
}
