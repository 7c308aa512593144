/*
 * Builds AccountSettingsViewModel instances from three providers. get resolves AccountManager,
 * DataChangeManager and MonitorFeatureRepo in that order and passes them to newInstance, which
 * calls the constructor with the same argument order. create only wraps the providers, so nothing
 * is resolved until get runs. Each get makes a new view model, while whether its dependencies are
 * shared depends on the providers' scoping.
 */
package com.brasarix.androidclient.ui.settings.account;

import com.brasarix.account.AccountManager;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<MonitorFeatureRepo> monitorFeatureRepoProvider;

  public AccountSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.monitorFeatureRepoProvider = monitorFeatureRepoProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // If a provider throws, the ones after it are not called and no view model is made.
    return newInstance(accountManagerProvider.get(), dataChangeManagerProvider.get(), monitorFeatureRepoProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider) {
    return new AccountSettingsViewModel_Factory(accountManagerProvider, dataChangeManagerProvider, monitorFeatureRepoProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without providers.
   */
  public static AccountSettingsViewModel newInstance(AccountManager accountManager,
      DataChangeManager dataChangeManager, MonitorFeatureRepo monitorFeatureRepo) {
    return new AccountSettingsViewModel(accountManager, dataChangeManager, monitorFeatureRepo);
  }
}
