/*
 * Builds SolarGridThresholdViewModel instances for Dagger from an API client, an account manager,
 * a coroutine dispatcher and a SavedStateHandle. get() takes one value from each provider and
 * passes them to newInstance in the constructor's parameter order. create() only stores the
 * providers and builds nothing. A new view model is made on each get() call, while the provider
 * scopes decide whether its dependencies are shared.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.account.AccountManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SolarGridThresholdViewModel_Factory implements Factory<SolarGridThresholdViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  // Supplies the dispatcher passed to the constructor's ioDispatcher parameter.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SolarGridThresholdViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SolarGridThresholdViewModel get() {
    // The argument order must match the constructor: API client, account manager, dispatcher, then
    // saved state handle.
    return newInstance(senseApiClientProvider.get(), accountManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SolarGridThresholdViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SolarGridThresholdViewModel_Factory(senseApiClientProvider, accountManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Static, so a view model can be built from concrete dependencies without any providers.
  public static SolarGridThresholdViewModel newInstance(SenseApiClient senseApiClient,
      AccountManager accountManager, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new SolarGridThresholdViewModel(senseApiClient, accountManager, ioDispatcher, savedStateHandle);
  }
}
