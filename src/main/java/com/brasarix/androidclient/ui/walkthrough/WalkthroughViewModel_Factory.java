/*
 * Dagger factory that builds a WalkthroughViewModel from a SenseAnalytics obtained through a
 * provider.
 */
package com.brasarix.androidclient.ui.walkthrough;

import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkthroughViewModel_Factory implements Factory<WalkthroughViewModel> {
  private final Provider<SenseAnalytics> analyticsProvider;

  public WalkthroughViewModel_Factory(Provider<SenseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WalkthroughViewModel get() {
    // The provider is resolved on each call, so every get returns a new view model; whether the
    // analytics object is shared between them depends on how its binding is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static WalkthroughViewModel_Factory create(
      Provider<SenseAnalytics> analyticsProvider) {
    return new WalkthroughViewModel_Factory(analyticsProvider);
  }

  public static WalkthroughViewModel newInstance(SenseAnalytics analytics) {
    return new WalkthroughViewModel(analytics);
  }
}
