/*
 * Builds WiserControlRelayViewModel from three injected services plus the per-screen
 * integrationStatusItem and startFlow values. get fetches the account manager, API client and
 * feature repository from their providers at call time and passes them, with the two arguments, to
 * newInstance, which calls the constructor in that fixed parameter order.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

import com.brasarix.account.AccountManager;
import com.brasarix.models.IntegrationStatusItem;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo;
import com.brasarix.network.SenseApiClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiserControlRelayViewModel_Factory {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<MonitorFeatureRepo> monitorFeatureRepoProvider;

  public WiserControlRelayViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.monitorFeatureRepoProvider = monitorFeatureRepoProvider;
  }

  // No caching: each call asks every provider again and returns a new view model.
  public WiserControlRelayViewModel get(IntegrationStatusItem integrationStatusItem,
      boolean startFlow) {
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), monitorFeatureRepoProvider.get(), integrationStatusItem, startFlow);
  }

  public static WiserControlRelayViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider) {
    return new WiserControlRelayViewModel_Factory(accountManagerProvider, senseApiClientProvider, monitorFeatureRepoProvider);
  }

  // Static so that code already holding all five values can construct the view model without going
  // through providers.
  public static WiserControlRelayViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, MonitorFeatureRepo monitorFeatureRepo,
      IntegrationStatusItem integrationStatusItem, boolean startFlow) {
    return new WiserControlRelayViewModel(accountManager, senseApiClient, monitorFeatureRepo, integrationStatusItem, startFlow);
  }
}
