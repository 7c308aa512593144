/*
 * Dagger factory for EnableDebugMode, which depends on app settings, feature flags and the
 * remote-config analytics destination. The providers are stored at construction and resolved only
 * inside get, one lookup each per call. newInstance then forwards the three objects to the
 * EnableDebugMode constructor.
 */
package com.brasarix.androidclient.useCase;

import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination;
import com.brasarix.featureflags.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDebugMode_Factory implements Factory<EnableDebugMode> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigDestinationProvider;

  public EnableDebugMode_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigDestinationProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.remoteConfigDestinationProvider = remoteConfigDestinationProvider;
  }

  @Override
  public EnableDebugMode get() {
    // Argument order mirrors newInstance: settings, then flags, then destination.
    return newInstance(appSettingsProvider.get(), featureFlagsProvider.get(), remoteConfigDestinationProvider.get());
  }

  public static EnableDebugMode_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigDestinationProvider) {
    return new EnableDebugMode_Factory(appSettingsProvider, featureFlagsProvider, remoteConfigDestinationProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static EnableDebugMode newInstance(AppSettings appSettings, FeatureFlags featureFlags,
      RemoteConfigSenseAnalyticsDestination remoteConfigDestination) {
    return new EnableDebugMode(appSettings, featureFlags, remoteConfigDestination);
  }
}
