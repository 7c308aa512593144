/*
 * Builds PeakAlertViewModel objects for Dagger. get takes one value from each of four providers
 * and passes them to newInstance, which calls the constructor with them in the same order. create
 * is a static way to build the factory, and newInstance lets callers construct the view model
 * without providers.
 */
package com.brasarix.androidclient.ui.now.peak;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.date.DateUtil;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeakAlertViewModel_Factory implements Factory<PeakAlertViewModel> {
  // Providers for the four constructor arguments, in constructor order.
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PeakAlertViewModel_Factory(Provider<DateUtil> dateUtilProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PeakAlertViewModel get() {
    return newInstance(dateUtilProvider.get(), senseApiClientProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static PeakAlertViewModel_Factory create(Provider<DateUtil> dateUtilProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeakAlertViewModel_Factory(dateUtilProvider, senseApiClientProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // The argument order must match PeakAlertViewModel's constructor, since values are passed
  // positionally.
  public static PeakAlertViewModel newInstance(DateUtil dateUtil, SenseApiClient senseApiClient,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new PeakAlertViewModel(dateUtil, senseApiClient, ioDispatcher, savedStateHandle);
  }
}
