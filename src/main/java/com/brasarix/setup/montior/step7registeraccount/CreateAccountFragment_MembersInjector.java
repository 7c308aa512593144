/*
 * Fills a CreateAccountFragment's nine injected fields from javax.inject providers kept since
 * construction. Under Dagger's MembersInjector contract it is built through create or the
 * constructor, which take the providers in one fixed order, and injectMembers may then be called
 * for each fragment instance. Each call reads every provider once and assigns the result. Four
 * values go to inherited fields through BaseFragment's and BaseFragmentSetup's injectors, and the
 * other five (URL helper, API client, feature flags, theme and account manager) are set by this
 * class's static methods.
 */
package com.brasarix.setup.montior.step7registeraccount;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.featureflags.FeatureFlags;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SenseApiClient;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * Provider fields stay unread until injectMembers, so constructing the injector creates no
   * dependency.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * All nine parameters have distinct Provider type arguments, so a misordered call fails to
   * compile rather than crossing wires.
   */
  public CreateAccountFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Theme> themeProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.themeProvider = themeProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Factory used in place of the constructor; it only forwards the providers in the same order.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseApiClient> senseApiClientProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Theme> themeProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CreateAccountFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, senseApiClientProvider, featureFlagsProvider, themeProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // Inherited members are injected before this class's own, the supertype-first order JSR-330
    // specifies.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Own fields follow in declaration order; each provider's get runs once per call, so a
    // provider that throws leaves every later field unset.
    injectUrlUtil(instance, urlUtilProvider.get());
    injectSenseApiClient(instance, senseApiClientProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectTheme(instance, themeProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Each static setter writes one non-private field directly and stores whatever it is given, null
   * included; being public static, they can be reused by other injectors.
   */
  public static void injectUrlUtil(CreateAccountFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectSenseApiClient(CreateAccountFragment instance,
      SenseApiClient senseApiClient) {
    instance.senseApiClient = senseApiClient;
  }

  public static void injectFeatureFlags(CreateAccountFragment instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectTheme(CreateAccountFragment instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectAccountManager(CreateAccountFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
