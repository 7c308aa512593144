/*
 * Builds PanelSettingsViewModel instances for Dagger from three providers. get() pulls an
 * AccountManager, a SenseApiClient and a DeviceRepository and passes them, in that order, to
 * newInstance, which calls the constructor. create is only a static wrapper around this factory's
 * constructor.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PanelSettingsViewModel_Factory implements Factory<PanelSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> apiClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public PanelSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public PanelSettingsViewModel get() {
    // Each call asks all three providers again and builds a new view model. The factory keeps no
    // instance, so any sharing of the view model is handled outside this class.
    return newInstance(accountManagerProvider.get(), apiClientProvider.get(), deviceRepositoryProvider.get());
  }

  public static PanelSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<SenseApiClient> apiClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new PanelSettingsViewModel_Factory(accountManagerProvider, apiClientProvider, deviceRepositoryProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without
  // providers. The argument order must match the view model's constructor.
  public static PanelSettingsViewModel newInstance(AccountManager accountManager,
      SenseApiClient apiClient, DeviceRepository deviceRepository) {
    return new PanelSettingsViewModel(accountManager, apiClient, deviceRepository);
  }
}
