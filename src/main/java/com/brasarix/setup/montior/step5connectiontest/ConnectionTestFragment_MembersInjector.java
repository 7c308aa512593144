/*
 * Implements Dagger's MembersInjector for ConnectionTestFragment, holding six javax.inject
 * providers. Calling injectMembers draws one value from each provider and stores it in the
 * fragment. Analytics, session, branded strings, settings and theme are written through the static
 * helpers of the base fragment injectors, while urlUtil is written by injectUrlUtil here. The
 * injector keeps no per-fragment state, so it can be reused for many fragments.
 */
package com.brasarix.setup.montior.step5connectiontest;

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
public final class ConnectionTestFragment_MembersInjector implements MembersInjector<ConnectionTestFragment> {
  // Held unresolved; injectMembers calls get() on each of these every time it runs.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public ConnectionTestFragment_MembersInjector(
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

  // Builds an injector from the same six providers, in constructor order.
  public static MembersInjector<ConnectionTestFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new ConnectionTestFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider, urlUtilProvider);
  }

  // The order runs from the BaseFragment field through the BaseFragmentSetup fields and the
  // Compose setup theme to urlUtil. An exception from any provider aborts the remaining
  // assignments, so a fragment may be left partly injected.
  @Override
  public void injectMembers(ConnectionTestFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, themeProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // Direct field write, possible because urlUtil is not private; a null urlUtil is stored
  // unchanged and a null instance throws NullPointerException.
  public static void injectUrlUtil(ConnectionTestFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
