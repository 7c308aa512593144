/*
 * Builds DataSharingViewModel instances that mix injected dependencies with values known only at
 * call time. The account manager and API client come from the providers held in the fields. The
 * partner id, sharing entry, monitor-online flag and membership flag are passed to get(). This
 * class implements no Factory interface; DataSharingViewModel_Factory_Impl adapts it to the view
 * model's own Factory type.
 */
package com.brasarix.datasharing;

import com.brasarix.account.AccountManager;
import com.brasarix.models.DataSharingEntry;
import com.brasarix.network.SenseApiClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataSharingViewModel_Factory {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  public DataSharingViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
  }

  // Resolves both providers on every call. The runtime arguments pass through unchanged, in the
  // constructor's parameter order.
  public DataSharingViewModel get(int partnerId, DataSharingEntry dataSharingEntry,
      boolean isMonitorOnline, boolean hasStandardMembership) {
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), partnerId, dataSharingEntry, isMonitorOnline, hasStandardMembership);
  }

  public static DataSharingViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider) {
    return new DataSharingViewModel_Factory(accountManagerProvider, senseApiClientProvider);
  }

  public static DataSharingViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, int partnerId, DataSharingEntry dataSharingEntry,
      boolean isMonitorOnline, boolean hasStandardMembership) {
    return new DataSharingViewModel(accountManager, senseApiClient, partnerId, dataSharingEntry, isMonitorOnline, hasStandardMembership);
  }
}
