/*
 * Implements Dagger's MembersInjector for SelectWifiNetworkFragment by filling its dependency
 * fields from six javax.inject providers held since construction. injectMembers pulls one value
 * from each provider and writes it into the fragment. It hands the inherited fields to the
 * injectors of the base fragment classes and sets urlUtil itself. Only the providers persist
 * between calls, so one injector can serve any number of fragments.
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
public final class SelectWifiNetworkFragment_MembersInjector implements MembersInjector<SelectWifiNetworkFragment> {
  // Providers are kept instead of resolved values, so nothing is obtained until injectMembers
  // runs, and each run asks every provider again.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public SelectWifiNetworkFragment_MembersInjector(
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

  // Same parameter order as the constructor; every parameter type differs, so swapped arguments
  // fail to compile.
  public static MembersInjector<SelectWifiNetworkFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new SelectWifiNetworkFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider, urlUtilProvider);
  }

  // Analytics goes through the BaseFragment injector, then session manager, branded strings and
  // settings through the BaseFragmentSetup injector, then theme through the Compose setup
  // injector, and urlUtil last. A provider that throws stops the sequence and leaves later fields
  // unset.
  @Override
  public void injectMembers(SelectWifiNetworkFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, themeProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // Writes the field directly, which needs urlUtil to be non-private; a null instance throws
  // NullPointerException, and a null urlUtil is stored as is.
  public static void injectUrlUtil(SelectWifiNetworkFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
