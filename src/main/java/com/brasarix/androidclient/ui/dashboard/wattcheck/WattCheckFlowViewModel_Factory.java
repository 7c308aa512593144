/*
 * Builds WattCheckFlowViewModel instances from five providers: an analytics dispatcher, a bridge
 * link manager, a watt-check repository, a SavedStateHandle and an IO coroutine dispatcher. The
 * factory keeps only the providers and holds no view model itself. get() reads one value from each
 * provider on every call and hands them to newInstance, which makes the plain constructor call.
 * The result is a new view model per call, never a cached one.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.wattcheck.WattCheckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WattCheckFlowViewModel_Factory implements Factory<WattCheckFlowViewModel> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<WattCheckRepository> wattCheckRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WattCheckFlowViewModel_Factory(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<WattCheckRepository> wattCheckRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.wattCheckRepositoryProvider = wattCheckRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The providers are read in the same order as the constructor parameters, and nothing here
   * checks the returned values for null.
   */
  @Override
  public WattCheckFlowViewModel get() {
    return newInstance(senseAnalyticsDispatcherProvider.get(), bridgeLinkManagerProvider.get(), wattCheckRepositoryProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the given providers in a fresh factory. No values are read until get() is called.
   */
  public static WattCheckFlowViewModel_Factory create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<WattCheckRepository> wattCheckRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WattCheckFlowViewModel_Factory(senseAnalyticsDispatcherProvider, bridgeLinkManagerProvider, wattCheckRepositoryProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers build the view model from ready-made values instead of providers. If the
   * constructor's parameter list changes, this method and get() must change with it.
   */
  public static WattCheckFlowViewModel newInstance(
      SenseAnalyticsDispatcher senseAnalyticsDispatcher, BridgeLinkManager bridgeLinkManager,
      WattCheckRepository wattCheckRepository, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new WattCheckFlowViewModel(senseAnalyticsDispatcher, bridgeLinkManager, wattCheckRepository, savedStateHandle, ioDispatcher);
  }
}
