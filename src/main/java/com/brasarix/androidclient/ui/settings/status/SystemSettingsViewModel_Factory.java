/*
 * Builds SystemSettingsViewModel instances for Dagger from six providers: account manager, app
 * settings, API client, monitor feature repository, bridge link manager and data-change manager.
 * get resolves each provider and passes the results to newInstance. newInstance calls the view
 * model's constructor with the values in that same order. create wraps the providers without
 * resolving them.
 */
package com.brasarix.androidclient.ui.settings.status;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingsViewModel_Factory implements Factory<SystemSettingsViewModel> {
  /**
   * Every field is a provider rather than a value, so each dependency is obtained only when get
   * runs, not when this factory is built.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<MonitorFeatureRepo> monitorFeatureRepoProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  public SystemSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.monitorFeatureRepoProvider = monitorFeatureRepoProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
  }

  @Override
  public SystemSettingsViewModel get() {
    // Each call resolves all six providers and constructs a new view model; the argument order
    // must line up with newInstance's parameters, as swapping two of them would break the build.
    return newInstance(accountManagerProvider.get(), appSettingsProvider.get(), senseApiClientProvider.get(), monitorFeatureRepoProvider.get(), bridgeLinkManagerProvider.get(), dataChangeManagerProvider.get());
  }

  public static SystemSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider) {
    return new SystemSettingsViewModel_Factory(accountManagerProvider, appSettingsProvider, senseApiClientProvider, monitorFeatureRepoProvider, bridgeLinkManagerProvider, dataChangeManagerProvider);
  }

  /**
   * A plain constructor call that needs no providers, for when all six dependencies are already
   * available.
   */
  public static SystemSettingsViewModel newInstance(AccountManager accountManager,
      AppSettings appSettings, SenseApiClient senseApiClient, MonitorFeatureRepo monitorFeatureRepo,
      BridgeLinkManager bridgeLinkManager, DataChangeManager dataChangeManager) {
    return new SystemSettingsViewModel(accountManager, appSettings, senseApiClient, monitorFeatureRepo, bridgeLinkManager, dataChangeManager);
  }
}
