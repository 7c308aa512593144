/*
 * Builds SetBillingCycleStartViewModel instances for Dagger from four providers: account manager,
 * API client, analytics and a coroutine dispatcher. create and the constructor only store the
 * providers. Each get call pulls one value from every provider and passes them to newInstance, so
 * every call yields a new view model.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetBillingCycleStartViewModel_Factory implements Factory<SetBillingCycleStartViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  // Supplies the dispatcher the view model receives as its ioDispatcher; which dispatcher that is
  // depends on the binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetBillingCycleStartViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetBillingCycleStartViewModel get() {
    // Values are passed in the view model constructor's parameter order; each provider is asked
    // once per call.
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), senseAnalyticsProvider.get(), ioDispatcherProvider.get());
  }

  public static SetBillingCycleStartViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetBillingCycleStartViewModel_Factory(accountManagerProvider, senseApiClientProvider, senseAnalyticsProvider, ioDispatcherProvider);
  }

  // Takes plain values, so a view model can be built from dependencies already in hand without
  // going through the providers.
  public static SetBillingCycleStartViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, SenseAnalytics senseAnalytics,
      CoroutineDispatcher ioDispatcher) {
    return new SetBillingCycleStartViewModel(accountManager, senseApiClient, senseAnalytics, ioDispatcher);
  }
}
