/*
 * Fills the dependency fields of a ConnectingToMonitorFragment through Dagger field injection. It
 * takes the same six provider types, in the same order, as the ScanBluetoothFragment injector.
 * Every injectMembers call pulls one value from each provider. It hands the analytics dispatcher
 * to the BaseFragment injector and the session manager, branded strings and settings to the
 * BaseFragmentSetup injector. It then sets the URL utility and theme with its own static helpers.
 * Until that call the fragment holds none of these values.
 */
package com.brasarix.setup.montior.step3connectbluetooth;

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

public final class ConnectingToMonitorFragment_MembersInjector implements MembersInjector<ConnectingToMonitorFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<Theme> themeProvider;

  /**
   * Keeps the providers as given, without validation; a null provider throws a
   * NullPointerException only when injectMembers first calls get on it.
   */
  public ConnectingToMonitorFragment_MembersInjector(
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
   * Static factory matching the constructor's argument order, returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<ConnectingToMonitorFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider) {
    return new ConnectingToMonitorFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, themeProvider);
  }

  @Override
  public void injectMembers(ConnectingToMonitorFragment instance) {
    // Inherited fields are set before this fragment's own urlUtil and theme. No value is checked,
    // so any provider returning null leaves that field null.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Public static helper that writes urlUtil directly, usable without an injector instance, as
   * long as the field is visible in this package.
   */
  public static void injectUrlUtil(ConnectingToMonitorFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Stores whatever theme it receives, null included; injectMembers calls it last.
   */
  public static void injectTheme(ConnectingToMonitorFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
