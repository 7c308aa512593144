/*
 * Implements Dagger's MembersInjector for WiFiSetupFragment, using six javax.inject providers
 * captured by the constructor or by create. Each injectMembers call takes a fresh value from every
 * provider and assigns it to the fragment. Fields declared higher in the fragment's class chain
 * are set through the BaseFragment, BaseFragmentSetup and ComposeBaseFragmentSetup injectors, and
 * urlUtil is set by this class's own static helper.
 */
package com.brasarix.setup.montior.step4bwifi;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.ComposeBaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class WiFiSetupFragment_MembersInjector implements MembersInjector<WiFiSetupFragment> {
  // Nothing is resolved when these are stored; get() runs only inside injectMembers, once per
  // provider per call.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public WiFiSetupFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.themeProvider = themeProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<WiFiSetupFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new WiFiSetupFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider, urlUtilProvider);
  }

  // Inherited fields come first and urlUtil last, with analytics, then session manager, branded
  // strings, settings and theme. If any get() throws, the fields after it stay unassigned.
  @Override
  public void injectMembers(WiFiSetupFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, themeProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // Static so it can be called without an injector instance; it assigns directly, so the urlUtil
  // field cannot be private, and a null instance throws NullPointerException.
  public static void injectUrlUtil(WiFiSetupFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
