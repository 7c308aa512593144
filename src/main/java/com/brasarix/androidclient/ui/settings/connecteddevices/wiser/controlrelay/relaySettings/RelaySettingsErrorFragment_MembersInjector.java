/*
 * Populates the dependency fields of a RelaySettingsErrorFragment, implementing Dagger's
 * MembersInjector. The six Providers handed to the constructor or to create are kept as final
 * fields and are not resolved until injection. injectMembers pulls one value from each provider.
 * It passes the analytics, session, branding and settings values to the base injectors' static
 * helpers, then sets urlUtil and theme with this class's own setters. Because the providers are
 * the only state, one injector instance can serve any number of fragments.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings;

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

public final class RelaySettingsErrorFragment_MembersInjector implements MembersInjector<RelaySettingsErrorFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<Theme> themeProvider;

  /**
   * Only records the providers; none is called here, so a null provider only throws later, when
   * injectMembers calls get() on it.
   */
  public RelaySettingsErrorFragment_MembersInjector(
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
   * Builds the injector exactly as the constructor does. The arguments are positional, so they
   * must follow the constructor's order to land in the right fields.
   */
  public static MembersInjector<RelaySettingsErrorFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider) {
    return new RelaySettingsErrorFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, themeProvider);
  }

  /**
   * Resolves every provider at call time in the listed order. Injecting the same fragment twice
   * calls the providers again and replaces all six fields.
   */
  @Override
  public void injectMembers(RelaySettingsErrorFragment instance) {
    // The shared base dependencies are set through the helpers of BaseFragment_MembersInjector and
    // BaseFragmentSetup_MembersInjector, whose parameter types must accept this fragment.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Writes the field directly, so urlUtil must keep a visibility that this package can reach.
   */
  public static void injectUrlUtil(RelaySettingsErrorFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Direct assignment of theme. The helper is static, so it can be called outside injectMembers
   * with just a fragment and a value.
   */
  public static void injectTheme(RelaySettingsErrorFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
