/*
 * Builds a SenseAnalytics by passing eight dependencies to AnalyticsModule.INSTANCE. The
 * dependencies are the account manager, device repository, app settings, the set of analytics
 * destinations, feature flags, locale manager, theme manager and a Context. The factory holds one
 * Provider per dependency and resolves them only when get() is called. The static
 * providesSenseAnalytics lets a caller that already holds the resolved objects skip the providers.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.androidclient.util.analytics.SenseAnalyticsDestination;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSenseAnalyticsFactory implements Factory<SenseAnalytics> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * This Provider yields the whole set of destinations as one value, handed over to the module
   * unchanged.
   */
  private final Provider<Set<SenseAnalyticsDestination>> destinationsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesSenseAnalyticsFactory(
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Set<SenseAnalyticsDestination>> destinationsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Context> contextProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.destinationsProvider = destinationsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SenseAnalytics get() {
    // Every get() call asks each of the eight providers for a value, in argument order, and calls
    // the module again. The factory keeps no result between calls, so whether the same
    // SenseAnalytics comes back depends on the module and the providers.
    return providesSenseAnalytics(accountManagerProvider.get(), deviceRepositoryProvider.get(), appSettingsProvider.get(), destinationsProvider.get(), featureFlagsProvider.get(), localeManagerProvider.get(), themeManagerProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ProvidesSenseAnalyticsFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<Set<SenseAnalyticsDestination>> destinationsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Context> contextProvider) {
    // Unlike the no-dependency factories, each create call builds a new factory around the given
    // providers.
    return new AnalyticsModule_ProvidesSenseAnalyticsFactory(accountManagerProvider, deviceRepositoryProvider, appSettingsProvider, destinationsProvider, featureFlagsProvider, localeManagerProvider, themeManagerProvider, contextProvider);
  }

  public static SenseAnalytics providesSenseAnalytics(AccountManager accountManager,
      DeviceRepository deviceRepository, AppSettings appSettings,
      Set<SenseAnalyticsDestination> destinations, FeatureFlags featureFlags,
      LocaleManager localeManager, ThemeManager themeManager, Context context) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesSenseAnalytics(accountManager, deviceRepository, appSettings, destinations, featureFlags, localeManager, themeManager, context));
  }
}
