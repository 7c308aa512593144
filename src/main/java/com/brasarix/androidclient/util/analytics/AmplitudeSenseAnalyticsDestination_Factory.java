/*
 * Builds AmplitudeSenseAnalyticsDestination around an Ampli client. The single stored provider is
 * resolved on every get, and newInstance wraps whatever Ampli it receives.
 */
package com.brasarix.androidclient.util.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeSenseAnalyticsDestination_Factory implements Factory<AmplitudeSenseAnalyticsDestination> {
  private final Provider<Ampli> ampliProvider;

  public AmplitudeSenseAnalyticsDestination_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  /**
   * A new destination is created per call. Whether they share one Ampli depends only on the
   * provider's scope.
   */
  @Override
  public AmplitudeSenseAnalyticsDestination get() {
    return newInstance(ampliProvider.get());
  }

  public static AmplitudeSenseAnalyticsDestination_Factory create(Provider<Ampli> ampliProvider) {
    return new AmplitudeSenseAnalyticsDestination_Factory(ampliProvider);
  }

  public static AmplitudeSenseAnalyticsDestination newInstance(Ampli ampli) {
    return new AmplitudeSenseAnalyticsDestination(ampli);
  }
}
