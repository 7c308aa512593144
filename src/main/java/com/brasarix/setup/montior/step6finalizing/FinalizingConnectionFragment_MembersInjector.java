/*
 * Sets a FinalizingConnectionFragment's injected fields from five javax.inject providers kept
 * since construction, following Dagger's MembersInjector contract. The constructor or create
 * stores the providers, and each injectMembers call then pulls one value from every provider and
 * writes it into the fragment. The analytics dispatcher goes through BaseFragment's injector and
 * the session, branding and settings objects go through BaseFragmentSetup's, so those inherited
 * fields are set before the fragment's own theme field.
 */
package com.brasarix.setup.montior.step6finalizing;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinalizingConnectionFragment_MembersInjector implements MembersInjector<FinalizingConnectionFragment> {
  /**
   * Providers are read only inside injectMembers, so building this injector fetches nothing;
   * whether a later get yields a shared or a new object is up to the provider.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  public FinalizingConnectionFragment_MembersInjector(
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

  /**
   * Forwards the five providers to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<FinalizingConnectionFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider) {
    return new FinalizingConnectionFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider);
  }

  @Override
  public void injectMembers(FinalizingConnectionFragment instance) {
    // Supertype members come first, as JSR-330 requires: the BaseFragment field, then the
    // BaseFragmentSetup fields, then this class's field.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Static, so other code can set the field without an injector instance; it assigns directly, so
   * theme must not be private, and a null argument is stored as is.
   */
  public static void injectTheme(FinalizingConnectionFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
