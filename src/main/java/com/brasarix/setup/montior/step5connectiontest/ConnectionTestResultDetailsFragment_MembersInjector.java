/*
 * Implements Dagger's MembersInjector for ConnectionTestResultDetailsFragment with five
 * javax.inject providers and no URLUtil. injectMembers gets a value from each provider and assigns
 * it to the fragment. The four inherited fields go through the BaseFragment and BaseFragmentSetup
 * injectors. theme is set by this class's own injectTheme rather than a Compose setup injector.
 */
package com.brasarix.setup.montior.step5connectiontest;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ConnectionTestResultDetailsFragment_MembersInjector implements MembersInjector<ConnectionTestResultDetailsFragment> {
  // Each provider is queried only when injectMembers runs, once per call.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  public ConnectionTestResultDetailsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.themeProvider = themeProvider;
  }

  // Static factory taking the five providers in constructor order.
  public static MembersInjector<ConnectionTestResultDetailsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider) {
    return new ConnectionTestResultDetailsFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider);
  }

  // Inherited fields are set before theme; a provider that throws leaves every later field unset.
  @Override
  public void injectMembers(ConnectionTestResultDetailsFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Writes the field directly, so theme must be visible from this package; a null instance throws
  // NullPointerException.
  public static void injectTheme(ConnectionTestResultDetailsFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
