/*
 * Dagger factory for SetApiEnvironment, wiring in settings, the remote-config analytics
 * destination and feature flags. get resolves the three providers on every call and passes them to
 * newInstance.
 */
package com.brasarix.androidclient.useCase;

import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetApiEnvironment_Factory implements Factory<SetApiEnvironment> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigDestinationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public SetApiEnvironment_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigDestinationProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.remoteConfigDestinationProvider = remoteConfigDestinationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SetApiEnvironment get() {
    // The order here is settings, destination, then flags, following this use case's constructor
    // rather than the order EnableDebugMode_Factory uses for similar dependencies.
    return newInstance(senseSettingsProvider.get(), remoteConfigDestinationProvider.get(), featureFlagsProvider.get());
  }

  public static SetApiEnvironment_Factory create(Provider<SenseSettings> senseSettingsProvider,
      Provider<RemoteConfigSenseAnalyticsDestination> remoteConfigDestinationProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new SetApiEnvironment_Factory(senseSettingsProvider, remoteConfigDestinationProvider, featureFlagsProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static SetApiEnvironment newInstance(SenseSettings senseSettings,
      RemoteConfigSenseAnalyticsDestination remoteConfigDestination, FeatureFlags featureFlags) {
    return new SetApiEnvironment(senseSettings, remoteConfigDestination, featureFlags);
  }
}
