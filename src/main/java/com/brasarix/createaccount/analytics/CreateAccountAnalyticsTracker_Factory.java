/*
 * Dagger factory that builds a CreateAccountAnalyticsTracker from an injected Ampli, either
 * through get(), which pulls the Ampli from the stored provider, or through the static newInstance
 * when the caller already has one.
 */
package com.brasarix.createaccount.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountAnalyticsTracker_Factory implements Factory<CreateAccountAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public CreateAccountAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public CreateAccountAnalyticsTracker get() {
    // The provider is asked for its Ampli on each get() call, so whether trackers share one Ampli
    // depends on the provider's scoping.
    return newInstance(ampliProvider.get());
  }

  public static CreateAccountAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new CreateAccountAnalyticsTracker_Factory(ampliProvider);
  }

  public static CreateAccountAnalyticsTracker newInstance(Ampli ampli) {
    return new CreateAccountAnalyticsTracker(ampli);
  }
}
