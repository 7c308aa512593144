/*
 * Supplies GeneratorCalibrationFragment with its dependencies through Dagger's MembersInjector
 * contract. Six providers are stored at construction. injectMembers draws one value from each: it
 * gives the analytics, session, branding and settings values to the base fragment injectors'
 * static methods, then assigns the theme and account manager through local static helpers. The
 * class keeps no state besides those providers, so calls on different fragments do not affect each
 * other.
 */
package com.brasarix.setup.montior.step8sensor.generator;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneratorCalibrationFragment_MembersInjector implements MembersInjector<GeneratorCalibrationFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Theme and account manager are the calibration fragment's own fields; here the theme provider
   * precedes the account manager, the reverse of the verification injector's parameter order.
   */
  private final Provider<Theme> themeProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Parameters must arrive in exactly this sequence, the same sequence create uses when it calls
   * this constructor.
   */
  public GeneratorCalibrationFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.themeProvider = themeProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Thin factory over the constructor; it performs no validation, so bad providers surface only
   * when injectMembers runs.
   */
  public static MembersInjector<GeneratorCalibrationFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new GeneratorCalibrationFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(GeneratorCalibrationFragment instance) {
    // Inherited fields are set first, reusing the static inject methods of the two base injectors,
    // so those assignments live in one place for every setup fragment.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Subclass fields follow, theme then account manager; a provider that throws here leaves the
    // inherited fields already set and the rest untouched.
    injectTheme(instance, themeProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Assigns the field directly, so theme must not be private; the value is stored as given, null
   * included.
   */
  public static void injectTheme(GeneratorCalibrationFragment instance, Theme theme) {
    instance.theme = theme;
  }

  /**
   * Replaces any account manager the fragment already holds, without checking the argument.
   */
  public static void injectAccountManager(GeneratorCalibrationFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
