/*
 * Builds TimelineRepositoryImpl objects for Dagger from two providers, one for the timeline
 * service and one for account info. Each get() call asks both providers for a value, the service
 * first, and passes the results to newInstance. Every call yields a new repository, but whether
 * its dependencies are shared depends on those providers.
 */
package com.brasarix.timeline;

import com.brasarix.account.AccountInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineRepositoryImpl_Factory implements Factory<TimelineRepositoryImpl> {
  private final Provider<TimelineService> timelineServiceProvider;

  private final Provider<AccountInfoProvider> accountInfoProvider;

  public TimelineRepositoryImpl_Factory(Provider<TimelineService> timelineServiceProvider,
      Provider<AccountInfoProvider> accountInfoProvider) {
    this.timelineServiceProvider = timelineServiceProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public TimelineRepositoryImpl get() {
    return newInstance(timelineServiceProvider.get(), accountInfoProvider.get());
  }

  public static TimelineRepositoryImpl_Factory create(
      Provider<TimelineService> timelineServiceProvider,
      Provider<AccountInfoProvider> accountInfoProvider) {
    return new TimelineRepositoryImpl_Factory(timelineServiceProvider, accountInfoProvider);
  }

  /**
   * Static path that builds the repository from dependencies the caller has already resolved,
   * skipping the providers.
   */
  public static TimelineRepositoryImpl newInstance(TimelineService timelineService,
      AccountInfoProvider accountInfoProvider) {
    return new TimelineRepositoryImpl(timelineService, accountInfoProvider);
  }
}
