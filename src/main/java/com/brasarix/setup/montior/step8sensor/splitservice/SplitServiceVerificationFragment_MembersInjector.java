/*
 * Sets the dependencies of a SplitServiceVerificationFragment from six providers, as a Dagger
 * MembersInjector. The constructor or the static create factory stores the providers. On each
 * call, injectMembers pulls one value from every provider. It passes analytics, session manager,
 * branded strings and settings to the static injectors of BaseFragment and BaseFragmentSetup. It
 * then sets the fragment's own accountManager and theme fields through the two static methods at
 * the end. Whether repeated injections share objects depends on how the providers were built.
 */
package com.brasarix.setup.montior.step8sensor.splitservice;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitServiceVerificationFragment_MembersInjector implements MembersInjector<SplitServiceVerificationFragment> {
  // There is one provider per field to inject, kept for the injector's lifetime and queried again
  // on every injectMembers call.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Theme> themeProvider;

  public SplitServiceVerificationFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.themeProvider = themeProvider;
  }

  // This static factory has the same effect as the constructor and takes the six providers in the
  // same order.
  public static MembersInjector<SplitServiceVerificationFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Theme> themeProvider) {
    return new SplitServiceVerificationFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, accountManagerProvider, themeProvider);
  }

  @Override
  public void injectMembers(SplitServiceVerificationFragment instance) {
    // The four inherited fields go first through the base classes' helpers, followed by this
    // fragment's two own fields.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // The field is assigned directly, which works because it is not private and this class shares
  // the fragment's package. Calling this alone changes only accountManager.
  public static void injectAccountManager(SplitServiceVerificationFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  // This sets only the theme field and leaves every other field as it was, whether called from
  // injectMembers or on its own.
  public static void injectTheme(SplitServiceVerificationFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
