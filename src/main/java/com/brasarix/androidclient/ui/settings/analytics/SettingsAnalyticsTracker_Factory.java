/*
 * Builds SettingsAnalyticsTracker instances for Dagger from a provider of Ampli. get() fetches an
 * Ampli from the provider on every call and hands it to newInstance, so whether trackers share one
 * Ampli depends on that provider's scope.
 */
package com.brasarix.androidclient.ui.settings.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAnalyticsTracker_Factory implements Factory<SettingsAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public SettingsAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public SettingsAnalyticsTracker get() {
    return newInstance(ampliProvider.get());
  }

  public static SettingsAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new SettingsAnalyticsTracker_Factory(ampliProvider);
  }

  public static SettingsAnalyticsTracker newInstance(Ampli ampli) {
    return new SettingsAnalyticsTracker(ampli);
  }
}
