/*
 * Builds ConnectedDevicesViewModel instances for the dependency-injection graph out of eight
 * providers, one for each constructor parameter. The injection code makes the factory through
 * create(), which only stores the providers. Each get() call then asks every provider for a value
 * and passes the eight values, in constructor order, to newInstance. newInstance is the only place
 * that calls the ViewModel constructor.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.useCase.IntegrationDeletedBroadcasts;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo;
import com.brasarix.network.SenseApiClient;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These suppressions only silence compiler and lint warnings about raw or unchecked generics,
 * casts and Kotlin-internal access; they do not change behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConnectedDevicesViewModel_Factory implements Factory<ConnectedDevicesViewModel> {
  // The factory stores the Provider rather than a resolved value, so each get() does its own
  // lookup instead of reusing an object captured when the factory was built.
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> apiClientProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<MonitorFeatureRepo> monitorFeatureRepoProvider;

  private final Provider<IntegrationDeletedBroadcasts> integrationDeletedBroadcastsProvider;

  // Whatever CoroutineDispatcher the graph supplies here becomes the ViewModel's ioDispatcher
  // argument; this class does not choose the dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider;

  // Only stores the providers and calls none of them, so building the factory creates none of the
  // dependencies.
  public ConnectedDevicesViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider,
      Provider<IntegrationDeletedBroadcasts> integrationDeletedBroadcastsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.monitorFeatureRepoProvider = monitorFeatureRepoProvider;
    this.integrationDeletedBroadcastsProvider = integrationDeletedBroadcastsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.isRemoteFeatureFlagEnabledProvider = isRemoteFeatureFlagEnabledProvider;
  }

  @Override
  public ConnectedDevicesViewModel get() {
    // Resolves all eight providers on every call, from left to right, so each ViewModel gets the
    // values current at that moment. Because all eight parameter types differ, passing them in the
    // wrong order would fail to compile.
    return newInstance(accountManagerProvider.get(), apiClientProvider.get(), dataChangeManagerProvider.get(), monitorFeatureRepoProvider.get(), integrationDeletedBroadcastsProvider.get(), ioDispatcherProvider.get(), senseSettingsProvider.get(), isRemoteFeatureFlagEnabledProvider.get());
  }

  // A static entry point for the injection code. It does the same thing as the constructor and
  // adds no caching.
  public static ConnectedDevicesViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider,
      Provider<IntegrationDeletedBroadcasts> integrationDeletedBroadcastsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider) {
    return new ConnectedDevicesViewModel_Factory(accountManagerProvider, apiClientProvider, dataChangeManagerProvider, monitorFeatureRepoProvider, integrationDeletedBroadcastsProvider, ioDispatcherProvider, senseSettingsProvider, isRemoteFeatureFlagEnabledProvider);
  }

  // Lets callers build the ViewModel from values they have already resolved, skipping the
  // providers. get() also goes through here, so a change to the constructor signature only needs
  // updating in this one call.
  public static ConnectedDevicesViewModel newInstance(AccountManager accountManager,
      SenseApiClient apiClient, DataChangeManager dataChangeManager,
      MonitorFeatureRepo monitorFeatureRepo,
      IntegrationDeletedBroadcasts integrationDeletedBroadcasts, CoroutineDispatcher ioDispatcher,
      SenseSettings senseSettings, IsRemoteFeatureFlagEnabled isRemoteFeatureFlagEnabled) {
    return new ConnectedDevicesViewModel(accountManager, apiClient, dataChangeManager, monitorFeatureRepo, integrationDeletedBroadcasts, ioDispatcher, senseSettings, isRemoteFeatureFlagEnabled);
  }
}
