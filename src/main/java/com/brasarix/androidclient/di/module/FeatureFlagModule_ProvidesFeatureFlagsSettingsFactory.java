/*
 * Supplies FeatureFlagSettings by taking an AppSettings from its provider on each get() and
 * passing it to the FeatureFlagModule singleton's provides method. The static helper lets callers
 * that already hold an AppSettings skip the provider, and it rejects a null result from the module
 * by throwing.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.featureflags.FeatureFlagSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvidesFeatureFlagsSettingsFactory implements Factory<FeatureFlagSettings> {
  /**
   * Queried on every get(), so whether the same AppSettings is reused depends on how this provider
   * is scoped.
   */
  private final Provider<AppSettings> appSettingsProvider;

  public FeatureFlagModule_ProvidesFeatureFlagsSettingsFactory(
      Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FeatureFlagSettings get() {
    return providesFeatureFlagsSettings(appSettingsProvider.get());
  }

  public static FeatureFlagModule_ProvidesFeatureFlagsSettingsFactory create(
      Provider<AppSettings> appSettingsProvider) {
    return new FeatureFlagModule_ProvidesFeatureFlagsSettingsFactory(appSettingsProvider);
  }

  public static FeatureFlagSettings providesFeatureFlagsSettings(AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.providesFeatureFlagsSettings(appSettings));
  }
}
