/*
 * Builds DataSharingSettingsViewModel instances from account-manager and data-change-manager
 * providers. create() only wraps the providers, so nothing is resolved until get() runs. get()
 * then resolves both providers and hands the results to newInstance.
 */
package com.brasarix.datasharing;

import com.brasarix.account.AccountManager;
import com.brasarix.bridgelink.DataChangeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSharingSettingsViewModel_Factory implements Factory<DataSharingSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  public DataSharingSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
  }

  // Resolves the account manager before the data-change manager. Each call constructs a new view
  // model.
  @Override
  public DataSharingSettingsViewModel get() {
    return newInstance(accountManagerProvider.get(), dataChangeManagerProvider.get());
  }

  public static DataSharingSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider) {
    return new DataSharingSettingsViewModel_Factory(accountManagerProvider, dataChangeManagerProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // providers.
  public static DataSharingSettingsViewModel newInstance(AccountManager accountManager,
      DataChangeManager dataChangeManager) {
    return new DataSharingSettingsViewModel(accountManager, dataChangeManager);
  }
}
