/*
 * Fills the senseAnalyticsDispatcher field of a SenseAnalyticsFragment that already exists.
 * injectMembers fetches a dispatcher from the held provider and passes it to
 * injectSenseAnalyticsDispatcher, which assigns it.
 */
package com.brasarix.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenseAnalyticsFragment_MembersInjector implements MembersInjector<SenseAnalyticsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  public SenseAnalyticsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
  }

  public static MembersInjector<SenseAnalyticsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    return new SenseAnalyticsFragment_MembersInjector(senseAnalyticsDispatcherProvider);
  }

  @Override
  public void injectMembers(SenseAnalyticsFragment instance) {
    injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. This static form also serves callers
   * that already hold a dispatcher and have no provider.
   */
  public static void injectSenseAnalyticsDispatcher(SenseAnalyticsFragment instance,
      SenseAnalyticsDispatcher senseAnalyticsDispatcher) {
    instance.senseAnalyticsDispatcher = senseAnalyticsDispatcher;
  }
}
