/*
 * Supplies MyHomeViewModel instances to dependency injection by holding one Provider per
 * constructor dependency and resolving all eight each time get is called. create wraps a set of
 * providers in a new factory, while newInstance calls the MyHomeViewModel constructor directly
 * with already resolved values, so it works without providers. get is newInstance fed from the
 * providers, in the constructor's parameter order.
 */
package com.brasarix.androidclient.ui.settings.myhome;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.useCase.SendLocalBroadcast;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyHomeViewModel_Factory implements Factory<MyHomeViewModel> {
  // Providers are stored unresolved; nothing is fetched until get runs, so building the factory
  // creates no dependency.
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseApiClient> apiClientProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SendLocalBroadcast> sendLocalBroadcastProvider;

  private final Provider<NavigateToSurvey> navigateToSurveyProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MyHomeViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.sendLocalBroadcastProvider = sendLocalBroadcastProvider;
    this.navigateToSurveyProvider = navigateToSurveyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call resolves every provider again and constructs a new MyHomeViewModel; whether the
  // dependencies themselves are shared depends on how each Provider is bound.
  @Override
  public MyHomeViewModel get() {
    return newInstance(accountManagerProvider.get(), apiClientProvider.get(), dataChangeManagerProvider.get(), senseAnalyticsProvider.get(), localeManagerProvider.get(), sendLocalBroadcastProvider.get(), navigateToSurveyProvider.get(), dispatcherProvider.get());
  }

  // Static entry point equivalent to the constructor; each call returns a distinct factory, unlike
  // the single shared instance handed out by the key factories' create.
  public static MyHomeViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<SenseApiClient> apiClientProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SendLocalBroadcast> sendLocalBroadcastProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyHomeViewModel_Factory(accountManagerProvider, apiClientProvider, dataChangeManagerProvider, senseAnalyticsProvider, localeManagerProvider, sendLocalBroadcastProvider, navigateToSurveyProvider, dispatcherProvider);
  }

  // Values are passed positionally, so their order must match MyHomeViewModel's constructor;
  // adding a dependency means updating the fields, the constructor, create, get and this method
  // together.
  public static MyHomeViewModel newInstance(AccountManager accountManager,
      SenseApiClient apiClient, DataChangeManager dataChangeManager,
      SenseAnalytics senseAnalytics, LocaleManager localeManager,
      SendLocalBroadcast sendLocalBroadcast, NavigateToSurvey navigateToSurvey,
      DispatcherProvider dispatcherProvider) {
    return new MyHomeViewModel(accountManager, apiClient, dataChangeManager, senseAnalytics, localeManager, sendLocalBroadcast, navigateToSurvey, dispatcherProvider);
  }
}
