/*
 * Builds SettingsViewModel instances from five providers: the account manager, app settings,
 * SenseSettings, the analytics dispatcher and the NavigateToMyHome use case. create only stores
 * the providers. get resolves each provider once per call and forwards the results to newInstance,
 * which invokes the constructor in the same argument order. Code that already holds all five
 * dependencies can call newInstance directly and skip the providers.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Named analyticsProvider, but it supplies a SenseAnalyticsDispatcher, which is the type the
   * constructor expects for its analytics parameter.
   */
  private final Provider<SenseAnalyticsDispatcher> analyticsProvider;

  private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

  public SettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<SenseAnalyticsDispatcher> analyticsProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigateToMyHomeProvider = navigateToMyHomeProvider;
  }

  /**
   * Nothing is cached, so every call resolves all five providers again and constructs a new view
   * model.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(accountManagerProvider.get(), appSettingsProvider.get(), senseSettingsProvider.get(), analyticsProvider.get(), navigateToMyHomeProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<SenseAnalyticsDispatcher> analyticsProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    return new SettingsViewModel_Factory(accountManagerProvider, appSettingsProvider, senseSettingsProvider, analyticsProvider, navigateToMyHomeProvider);
  }

  /**
   * Forwards its arguments positionally and checks none of them, so a null reaches the constructor
   * unchanged.
   */
  public static SettingsViewModel newInstance(AccountManager accountManager,
      AppSettings appSettings, SenseSettings senseSettings, SenseAnalyticsDispatcher analytics,
      NavigateToMyHome navigateToMyHome) {
    return new SettingsViewModel(accountManager, appSettings, senseSettings, analytics, navigateToMyHome);
  }
}
