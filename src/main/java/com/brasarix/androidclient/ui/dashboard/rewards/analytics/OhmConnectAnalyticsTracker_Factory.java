/*
 * Supplies OhmConnectAnalyticsTracker instances for Dagger. get() takes an Ampli from the held
 * provider on every call and passes it to the tracker constructor, so each call builds a new
 * tracker. create and newInstance let callers build the factory or a tracker directly.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OhmConnectAnalyticsTracker_Factory implements Factory<OhmConnectAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public OhmConnectAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public OhmConnectAnalyticsTracker get() {
    return newInstance(ampliProvider.get());
  }

  public static OhmConnectAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new OhmConnectAnalyticsTracker_Factory(ampliProvider);
  }

  public static OhmConnectAnalyticsTracker newInstance(Ampli ampli) {
    return new OhmConnectAnalyticsTracker(ampli);
  }
}
