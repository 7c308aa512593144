/*
 * Fills every injected field of a CannotFindSenseFragment from five providers captured at
 * construction. Fields inherited from BaseFragment and BaseFragmentSetup are set through those
 * classes' own static injector helpers, and only theme is assigned here. Each injectMembers call
 * asks every provider for a value, so any scoping of those values is decided by the providers, not
 * by this class. Hilt calls injectMembers before the fragment uses its fields.
 */
package com.brasarix.setup.montior.errors;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CannotFindSenseFragment_MembersInjector implements MembersInjector<CannotFindSenseFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  /**
   * The parameter order mirrors the field order, and create and the dependency graph rely on it.
   */
  public CannotFindSenseFragment_MembersInjector(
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

  public static MembersInjector<CannotFindSenseFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider) {
    return new CannotFindSenseFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider);
  }

  @Override
  public void injectMembers(CannotFindSenseFragment instance) {
    // Superclass fields are filled first: analytics on BaseFragment, then session, branded strings
    // and settings on BaseFragmentSetup, and theme last.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * The annotation ties this setter to the named field. The direct assignment needs theme to stay
   * visible to this package, so making it private would break compilation.
   */
  @InjectedFieldSignature("com.brasarix.setup.montior.errors.CannotFindSenseFragment.theme")
  public static void injectTheme(CannotFindSenseFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
