/*
 * Fills the dependency fields of a ScanBluetoothFragment through Dagger field injection, using six
 * providers captured at construction. Each injectMembers call fetches one value per provider. The
 * analytics dispatcher is written through the BaseFragment injector. The session manager, branded
 * strings and settings are written through the BaseFragmentSetup injector. The URL utility and
 * theme are written through this class's static helpers. The fragment's fields are only populated
 * once injectMembers has run on it.
 */
package com.brasarix.setup.montior.step2scanbluetooth;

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

public final class ScanBluetoothFragment_MembersInjector implements MembersInjector<ScanBluetoothFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<Theme> themeProvider;

  /**
   * No provider is checked here; a null one surfaces as a NullPointerException from get during
   * injectMembers, not at construction.
   */
  public ScanBluetoothFragment_MembersInjector(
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
   * Static factory that does the same as the constructor but exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<ScanBluetoothFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider) {
    return new ScanBluetoothFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, themeProvider);
  }

  @Override
  public void injectMembers(ScanBluetoothFragment instance) {
    // Base-class fields are written before the two declared on ScanBluetoothFragment. Each value
    // goes in unchecked, so a null from a provider becomes a null field.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Static so the URL utility can be set directly without an injector; it requires urlUtil to be
   * reachable from this package.
   */
  public static void injectUrlUtil(ScanBluetoothFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Assigns the given theme as is, null included, and is the same helper injectMembers uses for
   * its last step.
   */
  public static void injectTheme(ScanBluetoothFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
