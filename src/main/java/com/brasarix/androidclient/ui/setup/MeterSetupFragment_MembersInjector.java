/*
 * Fills MeterSetupFragment's injected fields from providers handed to the constructor.
 * injectMembers reads each provider once per call and assigns the results in a fixed order through
 * static per-field methods. Those methods can also be called on their own to set a single field.
 */
package com.brasarix.androidclient.ui.setup;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.settings.SenseSettings;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeterSetupFragment_MembersInjector implements MembersInjector<MeterSetupFragment> {
  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<SenseAnalytics> analyticsProvider;

  private final Provider<SenseAnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  // The providers are stored but not resolved, so no dependency is obtained until injectMembers
  // runs.
  public MeterSetupFragment_MembersInjector(Provider<URLUtil> urlUtilProvider,
      Provider<SenseAnalytics> analyticsProvider,
      Provider<SenseAnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.urlUtilProvider = urlUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  public static MembersInjector<MeterSetupFragment> create(Provider<URLUtil> urlUtilProvider,
      Provider<SenseAnalytics> analyticsProvider,
      Provider<SenseAnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new MeterSetupFragment_MembersInjector(urlUtilProvider, analyticsProvider, analyticsDispatcherProvider, themeManagerProvider, senseSettingsProvider);
  }

  @Override
  public void injectMembers(MeterSetupFragment instance) {
    // Order matters when a provider fails: if one throws, the fields after it stay unset. None of
    // these writes goes through a base-class injector.
    injectUrlUtil(instance, urlUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
  }

  public static void injectUrlUtil(MeterSetupFragment instance, URLUtil urlUtil) {
    // Writes the field directly, so it must stay reachable from this package and not become
    // private.
    instance.urlUtil = urlUtil;
  }

  public static void injectAnalytics(MeterSetupFragment instance, SenseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsDispatcher(MeterSetupFragment instance,
      SenseAnalyticsDispatcher analyticsDispatcher) {
    instance.analyticsDispatcher = analyticsDispatcher;
  }

  public static void injectThemeManager(MeterSetupFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectSenseSettings(MeterSetupFragment instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }
}
