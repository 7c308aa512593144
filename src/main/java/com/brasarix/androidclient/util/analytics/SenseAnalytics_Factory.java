/*
 * Builds SenseAnalytics, the object that NavigateToMyHome_Factory and NavigateToSurvey_Factory
 * take providers of, from eight dependencies. These cover accounts, device data, app settings, a
 * set of analytics destinations, feature flags, locale, theme and a Context. The factory stores
 * one provider per dependency. get resolves them all in constructor order and passes them to
 * newInstance, and create and newInstance let callers start from providers or from ready values.
 */
package com.brasarix.androidclient.util.analytics;

import android.content.Context;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SenseAnalytics_Factory implements Factory<SenseAnalytics> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Provides the whole collection of destinations as one set value. The factory neither inspects
   * nor copies it, so an empty set reaches SenseAnalytics unchanged.
   */
  private final Provider<Set<? extends SenseAnalyticsDestination>> destinationsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores each provider without resolving it. No dependency is created until get is called.
   */
  public SenseAnalytics_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Set<? extends SenseAnalyticsDestination>> destinationsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Context> contextProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.destinationsProvider = destinationsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the account manager provider is asked first and
   * the context provider last. If any provider throws, the ones after it are never called and no
   * SenseAnalytics is built. Each successful call returns a new SenseAnalytics.
   */
  @Override
  public SenseAnalytics get() {
    return newInstance(accountManagerProvider.get(), deviceRepositoryProvider.get(), appSettingsProvider.get(), destinationsProvider.get(), featureFlagsProvider.get(), localeManagerProvider.get(), themeManagerProvider.get(), contextProvider.get());
  }

  public static SenseAnalytics_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Set<? extends SenseAnalyticsDestination>> destinationsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Context> contextProvider) {
    return new SenseAnalytics_Factory(accountManagerProvider, deviceRepositoryProvider, appSettingsProvider, destinationsProvider, featureFlagsProvider, localeManagerProvider, themeManagerProvider, contextProvider);
  }

  /**
   * The parameter order must match the SenseAnalytics constructor exactly. Several parameters
   * share no type, but reordering them here would break both get and any direct callers.
   */
  public static SenseAnalytics newInstance(AccountManager accountManager,
      DeviceRepository deviceRepository, AppSettings appSettings,
      Set<? extends SenseAnalyticsDestination> destinations, FeatureFlags featureFlags,
      LocaleManager localeManager, ThemeManager themeManager, Context context) {
    return new SenseAnalytics(accountManager, deviceRepository, appSettings, destinations, featureFlags, localeManager, themeManager, context);
  }
}
