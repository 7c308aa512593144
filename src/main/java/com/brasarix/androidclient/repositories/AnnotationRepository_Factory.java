/*
 * Supplies AnnotationRepository objects by resolving four providers on every get(): bridge link
 * manager, account manager, CombinedData and date utility. It passes them to newInstance(), which
 * alone calls the AnnotationRepository constructor. create() is a static alias for the
 * constructor, and no built repository is cached here.
 */
package com.brasarix.androidclient.repositories;

import com.brasarix.account.AccountManager;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnotationRepository_Factory implements Factory<AnnotationRepository> {
  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CombinedData> combinedDataProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public AnnotationRepository_Factory(Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CombinedData> combinedDataProvider, Provider<DateUtil> dateUtilProvider) {
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.combinedDataProvider = combinedDataProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public AnnotationRepository get() {
    // Providers are resolved left to right, so CombinedData is obtained after the account manager;
    // a failing provider stops the call before later ones run, and each successful call returns a
    // new repository.
    return newInstance(bridgeLinkManagerProvider.get(), accountManagerProvider.get(), combinedDataProvider.get(), dateUtilProvider.get());
  }

  public static AnnotationRepository_Factory create(
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CombinedData> combinedDataProvider, Provider<DateUtil> dateUtilProvider) {
    return new AnnotationRepository_Factory(bridgeLinkManagerProvider, accountManagerProvider, combinedDataProvider, dateUtilProvider);
  }

  /**
   * Lets callers with concrete dependencies build the repository directly, skipping all providers;
   * the argument order must follow the AnnotationRepository constructor.
   */
  public static AnnotationRepository newInstance(BridgeLinkManager bridgeLinkManager,
      AccountManager accountManager, CombinedData combinedData, DateUtil dateUtil) {
    return new AnnotationRepository(bridgeLinkManager, accountManager, combinedData, dateUtil);
  }
}
