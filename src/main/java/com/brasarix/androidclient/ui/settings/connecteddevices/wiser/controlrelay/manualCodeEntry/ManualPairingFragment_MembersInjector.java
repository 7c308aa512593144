/*
 * Supplies a ManualPairingFragment with six dependencies as a Dagger MembersInjector.
 * Construction, directly or through create, only records the Providers. The values are obtained
 * one by one inside injectMembers. The analytics, session, branding-string and settings values are
 * written through the base injectors' static helpers. urlUtil and theme are written by this
 * class's own static setters. No state beyond the final provider fields is kept, so the same
 * injector can fill several fragments.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.manualCodeEntry;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualPairingFragment_MembersInjector implements MembersInjector<ManualPairingFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<Theme> themeProvider;

  /**
   * Saves the providers without invoking them; a null one is only noticed, as a
   * NullPointerException, when injectMembers later calls get() on it.
   */
  public ManualPairingFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Static shortcut for the constructor. Its six arguments are matched by position, so their order
   * has to stay the same as the constructor's.
   */
  public static MembersInjector<ManualPairingFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider) {
    return new ManualPairingFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, themeProvider);
  }

  /**
   * Calls get() on each provider each time it runs, in the order below, and assigns the result. A
   * second call on one fragment overwrites every field with the newly returned values.
   */
  @Override
  public void injectMembers(ManualPairingFragment instance) {
    // The first four dependencies are delegated to BaseFragment_MembersInjector and
    // BaseFragmentSetup_MembersInjector, whose helper parameters must accept a
    // ManualPairingFragment.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Assigns urlUtil directly, so that field has to stay reachable from this package or this line
   * no longer compiles.
   */
  public static void injectUrlUtil(ManualPairingFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Direct assignment of theme; public and static, so it is callable with only the fragment and
   * the value.
   */
  public static void injectTheme(ManualPairingFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
