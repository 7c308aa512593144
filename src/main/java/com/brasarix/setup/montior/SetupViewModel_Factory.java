/*
 * Builds SetupViewModel instances for Dagger. The factory stores five providers, and get() pulls
 * one value from each and passes them to newInstance, which calls the view model's constructor.
 * create() and newInstance() are static routes to the same results, for callers that already hold
 * the providers or the plain dependencies.
 */
package com.brasarix.setup.montior;

import com.brasarix.account.AccountManager;
import com.brasarix.account.AccountServiceApi;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountServiceApi> accountServiceApiProvider;

  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  // The launcher is the only dependency from this package; it is passed to the view model as its
  // last constructor argument.
  private final Provider<RelayFlowLauncher> launcherProvider;

  public SetupViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountServiceApi> accountServiceApiProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<RelayFlowLauncher> launcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountServiceApiProvider = accountServiceApiProvider;
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public SetupViewModel get() {
    // Each call asks every provider for a value and builds a new SetupViewModel. Whether the
    // dependencies are shared between view models depends on the providers, not on this method.
    return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), accountServiceApiProvider.get(), senseAnalyticsDispatcherProvider.get(), launcherProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountServiceApi> accountServiceApiProvider,
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<RelayFlowLauncher> launcherProvider) {
    return new SetupViewModel_Factory(accountManagerProvider, senseApiClientProvider, accountServiceApiProvider, senseAnalyticsDispatcherProvider, launcherProvider);
  }

  // The arguments go to the constructor unchanged and in the same order; nothing is checked for
  // null here.
  public static SetupViewModel newInstance(AccountManager accountManager,
      SenseApiClient senseApiClient, AccountServiceApi accountServiceApi,
      SenseAnalyticsDispatcher senseAnalyticsDispatcher, RelayFlowLauncher launcher) {
    return new SetupViewModel(accountManager, senseApiClient, accountServiceApi, senseAnalyticsDispatcher, launcher);
  }
}
