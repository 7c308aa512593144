/*
 * Supplies DedicatedCircuitsVerificationFragment with its dependencies under Dagger's
 * MembersInjector contract. Seven providers are captured at construction and kept unchanged. Each
 * injectMembers call pulls one value from every provider. It hands the four inherited values to
 * the base fragment injectors' static methods and then assigns the bridge link manager, account
 * manager and theme through this class's own static helpers. Nothing is cached between calls, so
 * repeated injection into the same fragment overwrites every field with whatever the providers
 * return at that moment.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DedicatedCircuitsVerificationFragment_MembersInjector implements MembersInjector<DedicatedCircuitsVerificationFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * The next three providers feed fields declared on the verification fragment itself; the four
   * above serve fields from its base classes.
   */
  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Theme> themeProvider;

  /**
   * Argument order matters here and in create: every parameter type is distinct, so a mismatched
   * call would not compile, but a caller must still pass seven providers in this sequence.
   */
  public DedicatedCircuitsVerificationFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Static entry point that only wraps the constructor; it neither validates nor caches the
   * providers.
   */
  public static MembersInjector<DedicatedCircuitsVerificationFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Theme> themeProvider) {
    return new DedicatedCircuitsVerificationFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, bridgeLinkManagerProvider, accountManagerProvider, themeProvider);
  }

  @Override
  public void injectMembers(DedicatedCircuitsVerificationFragment instance) {
    // Base-class fields come first: analytics from the outermost base fragment, then session,
    // branding and settings from the setup base, before the subclass fields below.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Each get() is called once per injection, so a provider that throws leaves this fragment with
    // only the fields assigned before that point.
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Writes the field directly, which requires bridgeLinkManager to be visible from this package;
   * no null check is made.
   */
  public static void injectBridgeLinkManager(DedicatedCircuitsVerificationFragment instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  /**
   * Same direct assignment pattern as the other helpers; the account manager replaces any value
   * already held.
   */
  public static void injectAccountManager(DedicatedCircuitsVerificationFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Public and static so the theme can be set without constructing an injector, for example from
   * another injector or a test.
   */
  public static void injectTheme(DedicatedCircuitsVerificationFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
