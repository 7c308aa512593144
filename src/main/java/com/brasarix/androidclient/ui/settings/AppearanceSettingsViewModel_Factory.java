/*
 * Builds AppearanceSettingsViewModel instances from four providers: a theme manager, a theme util,
 * analytics and a coroutine dispatcher meant for I/O. create only stores the providers. get
 * resolves all four and passes them to newInstance, which calls the view model constructor.
 * Callers that already hold the four values can call newInstance directly and skip the providers
 * entirely.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.theme.legacy.ThemeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppearanceSettingsViewModel_Factory implements Factory<AppearanceSettingsViewModel> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ThemeUtil> themeUtilProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppearanceSettingsViewModel_Factory(Provider<ThemeManager> themeManagerProvider,
      Provider<ThemeUtil> themeUtilProvider, Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves every provider on each call, in constructor-argument order, and keeps nothing. Two
   * calls therefore give two separate view models, built from whatever the providers return at
   * that moment.
   */
  @Override
  public AppearanceSettingsViewModel get() {
    return newInstance(themeManagerProvider.get(), themeUtilProvider.get(), senseAnalyticsProvider.get(), ioDispatcherProvider.get());
  }

  public static AppearanceSettingsViewModel_Factory create(
      Provider<ThemeManager> themeManagerProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppearanceSettingsViewModel_Factory(themeManagerProvider, themeUtilProvider, senseAnalyticsProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are forwarded positionally to the constructor without checks of their own, so any
   * null handling is left to the view model.
   */
  public static AppearanceSettingsViewModel newInstance(ThemeManager themeManager,
      ThemeUtil themeUtil, SenseAnalytics senseAnalytics, CoroutineDispatcher ioDispatcher) {
    return new AppearanceSettingsViewModel(themeManager, themeUtil, senseAnalytics, ioDispatcher);
  }
}
