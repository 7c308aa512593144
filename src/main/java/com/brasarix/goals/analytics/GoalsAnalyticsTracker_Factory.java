/*
 * Builds a GoalsAnalyticsTracker for dependency injection: get() asks the held Ampli provider for
 * an instance and hands it to newInstance, which calls the constructor, so each get() yields a new
 * tracker.
 */
package com.brasarix.goals.analytics;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalsAnalyticsTracker_Factory implements Factory<GoalsAnalyticsTracker> {
  private final Provider<Ampli> ampliProvider;

  public GoalsAnalyticsTracker_Factory(Provider<Ampli> ampliProvider) {
    this.ampliProvider = ampliProvider;
  }

  @Override
  public GoalsAnalyticsTracker get() {
    return newInstance(ampliProvider.get());
  }

  public static GoalsAnalyticsTracker_Factory create(Provider<Ampli> ampliProvider) {
    return new GoalsAnalyticsTracker_Factory(ampliProvider);
  }

  public static GoalsAnalyticsTracker newInstance(Ampli ampli) {
    return new GoalsAnalyticsTracker(ampli);
  }
}
