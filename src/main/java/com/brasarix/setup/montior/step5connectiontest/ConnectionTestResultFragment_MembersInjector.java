/*
 * Implements Dagger's MembersInjector for ConnectionTestResultFragment, which needs seven
 * javax.inject providers, the most in this package. injectMembers pulls one value from each
 * provider. Analytics, session manager, branded strings and settings are set through the
 * BaseFragment and BaseFragmentSetup injectors. urlUtil, senseApiClient and theme are then set by
 * three static helpers declared here. The providers are the only state kept, so the injector can
 * be reused across fragments.
 */
package com.brasarix.setup.montior.step5connectiontest;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SenseApiClient;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ConnectionTestResultFragment_MembersInjector implements MembersInjector<ConnectionTestResultFragment> {
  // Stored unresolved; injectMembers calls get() on every provider each time it runs, so a fresh
  // lookup happens per injection.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<Theme> themeProvider;

  // Unlike the other setup injectors, this one takes URLUtil and SenseApiClient before Theme, and
  // the assignments keep that order.
  public ConnectionTestResultFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.themeProvider = themeProvider;
  }

  // Static factory with the constructor's parameter order; each of the seven types is distinct, so
  // misordered arguments fail to compile.
  public static MembersInjector<ConnectionTestResultFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<Theme> themeProvider) {
    return new ConnectionTestResultFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, senseApiClientProvider, themeProvider);
  }

  // The four inherited fields are set first, then urlUtil, senseApiClient and theme. If a provider
  // throws, for example senseApiClientProvider, theme is never assigned and urlUtil stays set.
  @Override
  public void injectMembers(ConnectionTestResultFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectSenseApiClient(instance, senseApiClientProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // The three helpers each assign one field directly, so those fields cannot be private. Each
  // throws NullPointerException on a null instance and stores a null value unchanged.
  public static void injectUrlUtil(ConnectionTestResultFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  // Lets other code set senseApiClient alone, without running the full injection sequence.
  public static void injectSenseApiClient(ConnectionTestResultFragment instance,
      SenseApiClient senseApiClient) {
    instance.senseApiClient = senseApiClient;
  }

  public static void injectTheme(ConnectionTestResultFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
