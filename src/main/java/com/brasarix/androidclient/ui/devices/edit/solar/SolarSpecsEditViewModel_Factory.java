/*
 * Creates SolarSpecsEditViewModel instances from four providers, among them a SavedStateHandle,
 * the type that SolarSpecsEditFragmentArgs.fromSavedStateHandle reads from. get resolves every
 * provider on each call and forwards the values to newInstance, which calls the constructor in the
 * same order. create wraps a set of providers in a new factory.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.network.SenseApiClient;
import com.brasarix.strings.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolarSpecsEditViewModel_Factory implements Factory<SolarSpecsEditViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Held as a provider like the rest, so the handle is only obtained when get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SolarSpecsEditViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call builds a separate ViewModel; this factory caches nothing.
  @Override
  public SolarSpecsEditViewModel get() {
    return newInstance(senseApiClientProvider.get(), formatUtilProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SolarSpecsEditViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SolarSpecsEditViewModel_Factory(senseApiClientProvider, formatUtilProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Parameter order matches the ViewModel constructor and is the order in which get supplies
  // values.
  public static SolarSpecsEditViewModel newInstance(SenseApiClient senseApiClient,
      FormatUtil formatUtil, CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new SolarSpecsEditViewModel(senseApiClient, formatUtil, ioDispatcher, savedStateHandle);
  }
}
