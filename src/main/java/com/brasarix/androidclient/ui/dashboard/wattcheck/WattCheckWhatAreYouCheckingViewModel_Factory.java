/*
 * Builds WattCheckWhatAreYouCheckingViewModel from three providers: a watt-check repository, a
 * locale manager and an IO coroutine dispatcher. get() reads each provider once per call, in
 * constructor order, and passes the values to newInstance, which makes the constructor call. No
 * view model is cached, so each get() returns a new one.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.wattcheck.WattCheckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WattCheckWhatAreYouCheckingViewModel_Factory implements Factory<WattCheckWhatAreYouCheckingViewModel> {
  private final Provider<WattCheckRepository> wattCheckRepositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WattCheckWhatAreYouCheckingViewModel_Factory(
      Provider<WattCheckRepository> wattCheckRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wattCheckRepositoryProvider = wattCheckRepositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each provider is asked for a value on every call. Whether the repository or locale manager is
   * shared between view models is up to the providers, not this factory.
   */
  @Override
  public WattCheckWhatAreYouCheckingViewModel get() {
    return newInstance(wattCheckRepositoryProvider.get(), localeManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the three providers in a new factory. Nothing is read from them yet.
   */
  public static WattCheckWhatAreYouCheckingViewModel_Factory create(
      Provider<WattCheckRepository> wattCheckRepositoryProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WattCheckWhatAreYouCheckingViewModel_Factory(wattCheckRepositoryProvider, localeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from ready values without null checks. It must be kept in step with the
   * constructor's parameter order.
   */
  public static WattCheckWhatAreYouCheckingViewModel newInstance(
      WattCheckRepository wattCheckRepository, LocaleManager localeManager,
      CoroutineDispatcher ioDispatcher) {
    return new WattCheckWhatAreYouCheckingViewModel(wattCheckRepository, localeManager, ioDispatcher);
  }
}
