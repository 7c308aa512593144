/*
 * Creates SolarSettingsViewModel instances for dependency injection from seven providers held in
 * fields. Each get call pulls one value from every provider and passes them, in constructor order,
 * to newInstance, which calls the ViewModel constructor directly. create builds a factory from the
 * same set of providers. Whether a call yields fresh dependencies depends on how each provider is
 * scoped.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.SendLocalBroadcast;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.network.SenseApiClient;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolarSettingsViewModel_Factory implements Factory<SolarSettingsViewModel> {
  // Providers are stored rather than resolved values, so nothing is fetched until get runs.
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<SendLocalBroadcast> sendLocalBroadcastProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SolarSettingsViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.sendLocalBroadcastProvider = sendLocalBroadcastProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // A new ViewModel is constructed on every call; the provider values must follow the newInstance
  // parameter order, and since the seven types are all distinct, a mismatch would fail to compile.
  @Override
  public SolarSettingsViewModel get() {
    return newInstance(senseApiClientProvider.get(), accountManagerProvider.get(), senseSettingsProvider.get(), deviceRepositoryProvider.get(), dataChangeManagerProvider.get(), sendLocalBroadcastProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point equivalent to the constructor; it performs no null checks on the providers.
  public static SolarSettingsViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SolarSettingsViewModel_Factory(senseApiClientProvider, accountManagerProvider, senseSettingsProvider, deviceRepositoryProvider, dataChangeManagerProvider, sendLocalBroadcastProvider, ioDispatcherProvider);
  }

  // Usable without providers when a caller already holds all seven dependencies.
  public static SolarSettingsViewModel newInstance(SenseApiClient senseApiClient,
      AccountManager accountManager, SenseSettings senseSettings,
      DeviceRepository deviceRepository, DataChangeManager dataChangeManager,
      SendLocalBroadcast sendLocalBroadcast, CoroutineDispatcher ioDispatcher) {
    return new SolarSettingsViewModel(senseApiClient, accountManager, senseSettings, deviceRepository, dataChangeManager, sendLocalBroadcast, ioDispatcher);
  }
}
