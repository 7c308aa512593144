/*
 * Injects six dependencies into a RelayPairingInstructionsFragment through Dagger's
 * MembersInjector contract. The constructor, or create, saves one Provider per dependency.
 * injectMembers resolves them only when it is called. The four values shared with other fragments,
 * analytics, session, branding strings and settings, are routed through
 * BaseFragment_MembersInjector and BaseFragmentSetup_MembersInjector. The URL helper and the theme
 * are then written through this class's own static setters. The providers are final and the only
 * state kept, so the injector can be reused across fragment instances.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.instructions;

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

public final class RelayPairingInstructionsFragment_MembersInjector implements MembersInjector<RelayPairingInstructionsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<Theme> themeProvider;

  /**
   * Keeps the providers unresolved; a provider passed as null is not caught here and only throws
   * once injectMembers calls get() on it.
   */
  public RelayPairingInstructionsFragment_MembersInjector(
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
   * Forwards its arguments to the constructor unchanged. Callers must keep this positional order:
   * analytics, session, branding, settings, URL helper, then theme.
   */
  public static MembersInjector<RelayPairingInstructionsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<Theme> themeProvider) {
    return new RelayPairingInstructionsFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, themeProvider);
  }

  /**
   * Each provider's get() runs on every call, so repeated injection into the same fragment
   * replaces the earlier values with whatever the providers return then.
   */
  @Override
  public void injectMembers(RelayPairingInstructionsFragment instance) {
    // The inherited dependencies go through the base injectors' static helpers, whose parameter
    // types must accept this fragment, rather than being assigned here.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // The fragment's own fields are set last, after the four shared values, in the order the
    // providers are declared.
    injectUrlUtil(instance, urlUtilProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Writes urlUtil straight into the fragment, which works only while that field is visible from
   * this package. Being static, it needs no injector instance.
   */
  public static void injectUrlUtil(RelayPairingInstructionsFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Same direct assignment for theme; changing that field to private would break compilation of
   * this helper.
   */
  public static void injectTheme(RelayPairingInstructionsFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
