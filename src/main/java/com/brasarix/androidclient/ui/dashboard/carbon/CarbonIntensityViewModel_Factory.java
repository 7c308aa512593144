/*
 * Supplies CarbonIntensityViewModel instances to Dagger from four providers. get resolves each
 * provider in constructor order and passes the values to newInstance, which calls the view model
 * constructor. create builds a new factory around the given providers, and newInstance can be used
 * alone with values that are already resolved.
 */
package com.brasarix.androidclient.ui.dashboard.carbon;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarbonIntensityViewModel_Factory implements Factory<CarbonIntensityViewModel> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public CarbonIntensityViewModel_Factory(Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.navigateToMyHomeProvider = navigateToMyHomeProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  @Override
  public CarbonIntensityViewModel get() {
    // Each call resolves all four providers again and returns a new view model. If one provider
    // throws, the providers after it are not called.
    return newInstance(senseApiClientProvider.get(), accountManagerProvider.get(), navigateToMyHomeProvider.get(), senseAnalyticsProvider.get());
  }

  public static CarbonIntensityViewModel_Factory create(
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new CarbonIntensityViewModel_Factory(senseApiClientProvider, accountManagerProvider, navigateToMyHomeProvider, senseAnalyticsProvider);
  }

  public static CarbonIntensityViewModel newInstance(SenseApiClient senseApiClient,
      AccountManager accountManager, NavigateToMyHome navigateToMyHome,
      SenseAnalytics senseAnalytics) {
    // The argument order must follow the view model constructor's parameter order, with the API
    // client first.
    return new CarbonIntensityViewModel(senseApiClient, accountManager, navigateToMyHome, senseAnalytics);
  }
}
