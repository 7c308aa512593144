/*
 * Builds BaseViewModel instances for Dagger. get() resolves a SenseAnalyticsDispatcher from the
 * stored provider and passes it to newInstance, which is the only place here that calls the
 * constructor.
 */
package com.brasarix.fragment;

import com.brasarix.analytics.SenseAnalyticsDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  public BaseViewModel_Factory(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
  }

  @Override
  public BaseViewModel get() {
    // Nothing is cached, so each call resolves the dispatcher and constructs a new view model.
    return newInstance(senseAnalyticsDispatcherProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    return new BaseViewModel_Factory(senseAnalyticsDispatcherProvider);
  }

  /**
   * Static so a caller holding a dispatcher can construct the view model without a factory object.
   */
  public static BaseViewModel newInstance(SenseAnalyticsDispatcher senseAnalyticsDispatcher) {
    return new BaseViewModel(senseAnalyticsDispatcher);
  }
}
