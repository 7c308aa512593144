/*
 * Builds CombinedData objects from seven providers: bridge link manager, local broadcast manager,
 * recent history repository, account manager, PMJobQueue, coroutine scope and date utility. get()
 * asks each provider once per call and hands the results to newInstance(), the only spot that
 * calls the CombinedData constructor. create() mirrors the public constructor. This factory caches
 * nothing, so every get() yields a new CombinedData.
 */
package com.brasarix.androidclient.repositories;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Through Dagger's Factory type this class can be passed wherever a Provider of CombinedData is
 * expected, such as the CombinedData provider an AnnotationRepository needs.
 */
public final class CombinedData_Factory implements Factory<CombinedData> {
  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<RecentHistoryRepository> recentHistoryRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PMJobQueue> pmJobQueueProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Keeps the providers as given without calling them, so building the factory does not build any
   * dependency yet; nulls go unchecked until get().
   */
  public CombinedData_Factory(Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<RecentHistoryRepository> recentHistoryRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PMJobQueue> pmJobQueueProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<DateUtil> dateUtilProvider) {
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.recentHistoryRepositoryProvider = recentHistoryRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.pmJobQueueProvider = pmJobQueueProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public CombinedData get() {
    // The seven providers are called left to right in constructor order on each call; an exception
    // from one leaves the later providers uncalled and returns no CombinedData.
    return newInstance(bridgeLinkManagerProvider.get(), localBroadcastManagerProvider.get(), recentHistoryRepositoryProvider.get(), accountManagerProvider.get(), pmJobQueueProvider.get(), coroutineScopeProvider.get(), dateUtilProvider.get());
  }

  public static CombinedData_Factory create(
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<RecentHistoryRepository> recentHistoryRepositoryProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PMJobQueue> pmJobQueueProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<DateUtil> dateUtilProvider) {
    return new CombinedData_Factory(bridgeLinkManagerProvider, localBroadcastManagerProvider, recentHistoryRepositoryProvider, accountManagerProvider, pmJobQueueProvider, coroutineScopeProvider, dateUtilProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order as the CombinedData constructor, so the
   * two must be edited together when a dependency is added or removed.
   */
  public static CombinedData newInstance(BridgeLinkManager bridgeLinkManager,
      LocalBroadcastManager localBroadcastManager,
      RecentHistoryRepository recentHistoryRepository, AccountManager accountManager,
      PMJobQueue pmJobQueue, CoroutineScope coroutineScope, DateUtil dateUtil) {
    return new CombinedData(bridgeLinkManager, localBroadcastManager, recentHistoryRepository, accountManager, pmJobQueue, coroutineScope, dateUtil);
  }
}
