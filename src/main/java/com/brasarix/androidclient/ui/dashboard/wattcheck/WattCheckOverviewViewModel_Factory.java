/*
 * Creates WattCheckOverviewViewModel from a single provider of an IO coroutine dispatcher. get()
 * reads the provider and calls newInstance, which runs the constructor, so every call yields a new
 * view model.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WattCheckOverviewViewModel_Factory implements Factory<WattCheckOverviewViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WattCheckOverviewViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WattCheckOverviewViewModel get() {
    return newInstance(ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory per call. The provider is not read until get().
   */
  public static WattCheckOverviewViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WattCheckOverviewViewModel_Factory(ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from a ready dispatcher, with no null check.
   */
  public static WattCheckOverviewViewModel newInstance(CoroutineDispatcher ioDispatcher) {
    return new WattCheckOverviewViewModel(ioDispatcher);
  }
}
