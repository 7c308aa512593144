/*
 * Fills a BaseFragment's senseAnalytics field from a stored Provider. injectMembers pulls one
 * SenseAnalyticsDispatcher and hands it to the static injectSenseAnalytics, which callers can also
 * use directly with an instance they already hold.
 */
package com.brasarix.fragment;

import com.brasarix.analytics.SenseAnalyticsDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  public BaseFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider) {
    return new BaseFragment_MembersInjector(senseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() is called again on every injection, so whether fragments share one dispatcher depends
    // on the provider passed in.
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
  }

  public static void injectSenseAnalytics(BaseFragment instance,
      SenseAnalyticsDispatcher senseAnalytics) {
    // Assigns the field directly, so senseAnalytics must stay visible from this package.
    instance.senseAnalytics = senseAnalytics;
  }
}
