/*
 * Builds a RecentHistoryRepository from a DateUtil and a BridgeLinkManager by delegating to the
 * RepositoriesModule singleton. Each dependency comes from its own provider on every get() call.
 * The constructor and create() only store the providers, so nothing is resolved until get() runs.
 * The static helper does the same delegation for callers that hold resolved instances, and it
 * throws if the module returns null.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideRecentHistoryRepositoryFactory implements Factory<RecentHistoryRepository> {
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  public RepositoriesModule_ProvideRecentHistoryRepositoryFactory(
      Provider<DateUtil> dateUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
  }

  @Override
  public RecentHistoryRepository get() {
    // Providers are resolved left to right, DateUtil first, in the order of the module method's
    // parameters, and each call makes a fresh module call.
    return provideRecentHistoryRepository(dateUtilProvider.get(), bridgeLinkManagerProvider.get());
  }

  public static RepositoriesModule_ProvideRecentHistoryRepositoryFactory create(
      Provider<DateUtil> dateUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider) {
    return new RepositoriesModule_ProvideRecentHistoryRepositoryFactory(dateUtilProvider, bridgeLinkManagerProvider);
  }

  public static RecentHistoryRepository provideRecentHistoryRepository(DateUtil dateUtil,
      BridgeLinkManager bridgeLinkManager) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideRecentHistoryRepository(dateUtil, bridgeLinkManager));
  }
}
