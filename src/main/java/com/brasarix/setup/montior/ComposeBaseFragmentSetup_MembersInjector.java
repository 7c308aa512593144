/*
 * Fills the injectable fields of a ComposeBaseFragmentSetup for Dagger. The four dependencies it
 * shares with BaseFragmentSetup are assigned through the static setters of
 * BaseFragment_MembersInjector and BaseFragmentSetup_MembersInjector, so changes there also reach
 * this fragment. Only the theme is assigned by this class. The constructor stores the five
 * providers, and injectMembers pulls one value from each per instance.
 */
package com.brasarix.setup.montior;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeBaseFragmentSetup_MembersInjector implements MembersInjector<ComposeBaseFragmentSetup> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  // The only dependency beyond those of BaseFragmentSetup, and the only field this injector
  // assigns through its own setter.
  private final Provider<Theme> themeProvider;

  public ComposeBaseFragmentSetup_MembersInjector(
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

  // Static equivalent of the constructor; the provider arguments must come in the same order as
  // the constructor's, theme last.
  public static MembersInjector<ComposeBaseFragmentSetup> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider) {
    return new ComposeBaseFragmentSetup_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider);
  }

  @Override
  public void injectMembers(ComposeBaseFragmentSetup instance) {
    // The inherited fields are set first, in the same order as in
    // BaseFragmentSetup_MembersInjector, and the theme is set last. A provider that throws midway
    // leaves the later fields, including the theme, unset.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Public so that injectors for further subclasses can reuse it; assigns the field with no null
  // check.
  public static void injectTheme(ComposeBaseFragmentSetup instance, Theme theme) {
    instance.theme = theme;
  }
}
