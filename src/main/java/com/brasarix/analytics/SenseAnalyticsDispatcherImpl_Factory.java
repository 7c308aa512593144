/*
 * Builds a SenseAnalyticsDispatcherImpl from a set of SenseAnalyticsTracker objects. get reads the
 * set from the held provider, and newInstance hands it to the dispatcher's constructor.
 */
package com.brasarix.analytics;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SenseAnalyticsDispatcherImpl_Factory implements Factory<SenseAnalyticsDispatcherImpl> {
  /**
   * The whole tracker set comes from this single provider, so the dispatcher receives exactly what
   * the set holds when get runs, possibly none.
   */
  private final Provider<Set<SenseAnalyticsTracker>> trackersProvider;

  public SenseAnalyticsDispatcherImpl_Factory(
      Provider<Set<SenseAnalyticsTracker>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public SenseAnalyticsDispatcherImpl get() {
    return newInstance(trackersProvider.get());
  }

  public static SenseAnalyticsDispatcherImpl_Factory create(
      Provider<Set<SenseAnalyticsTracker>> trackersProvider) {
    return new SenseAnalyticsDispatcherImpl_Factory(trackersProvider);
  }

  public static SenseAnalyticsDispatcherImpl newInstance(
      Set<SenseAnalyticsTracker> trackers) {
    return new SenseAnalyticsDispatcherImpl(trackers);
  }
}
