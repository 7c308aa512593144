/*
 * Creates FirmwareSettingsViewModel instances on demand. get() pulls an AccountManager and a
 * SenseApiClient from their providers and passes them to newInstance, which calls the constructor.
 * Each get() builds a new view model, and this factory caches nothing itself.
 */
package com.brasarix.androidclient.ui.trends.panel.firmware.settings;

import com.brasarix.account.AccountManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirmwareSettingsViewModel_Factory implements Factory<FirmwareSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  public FirmwareSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
  }

  @Override
  public FirmwareSettingsViewModel get() {
    // Provider values are fetched at call time, so each view model receives whatever the bindings
    // return at that moment.
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get());
  }

  public static FirmwareSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    return new FirmwareSettingsViewModel_Factory(accountManagerProvider, senseApiClientProvider);
  }

  // Kept separate so that callers holding plain values can build the view model without providers;
  // the arguments go to the constructor in the same order.
  public static FirmwareSettingsViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient) {
    return new FirmwareSettingsViewModel(accountManager, senseApiClient);
  }
}
