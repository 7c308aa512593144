/*
 * Builds SenseCoverViewModel instances for Dagger from five stored providers. Every get() call
 * asks all five providers again and constructs a new view model, so any reuse depends on how this
 * factory is scoped elsewhere. newInstance is the one construction point, used both by get() and
 * by callers that already hold the dependency objects.
 */
package com.brasarix.androidclient.ui.now;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.bridgelink.DataChangeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseCoverViewModel_Factory implements Factory<SenseCoverViewModel> {
  /**
   * The five provider fields follow the order of the view model constructor's parameters, which
   * get() relies on when it passes them along.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  public SenseCoverViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the account manager provider is asked first. An
   * exception from any provider stops the later providers from being asked and no view model is
   * built.
   */
  @Override
  public SenseCoverViewModel get() {
    return newInstance(accountManagerProvider.get(), bridgeLinkManagerProvider.get(), dataChangeManagerProvider.get(), deviceRepositoryProvider.get(), senseAnalyticsDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SenseCoverViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider) {
    return new SenseCoverViewModel_Factory(accountManagerProvider, bridgeLinkManagerProvider, dataChangeManagerProvider, deviceRepositoryProvider, senseAnalyticsDispatcherProvider);
  }

  /**
   * Passes the dependencies straight to the view model constructor with no null checks of its own.
   */
  public static SenseCoverViewModel newInstance(AccountManager accountManager,
      BridgeLinkManager bridgeLinkManager, DataChangeManager dataChangeManager,
      DeviceRepository deviceRepository, SenseAnalyticsDispatcher senseAnalyticsDispatcher) {
    return new SenseCoverViewModel(accountManager, bridgeLinkManager, dataChangeManager, deviceRepository, senseAnalyticsDispatcher);
  }
}
