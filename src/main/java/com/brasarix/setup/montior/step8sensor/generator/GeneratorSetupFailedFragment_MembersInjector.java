/*
 * Fills the dependency fields of GeneratorSetupFailedFragment according to Dagger's
 * MembersInjector contract. Five providers are captured once. Every injectMembers call requests a
 * value from each, passes four of them to the base fragment injectors' static methods for
 * inherited fields, and finally stores urlUtil on the fragment itself. Because only the providers
 * are kept, the same injector can be reused for any number of fragments.
 */
package com.brasarix.setup.montior.step8sensor.generator;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneratorSetupFailedFragment_MembersInjector implements MembersInjector<GeneratorSetupFailedFragment> {
  /**
   * Providers are consulted only at injection time, so each field receives whatever its binding
   * yields then.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public GeneratorSetupFailedFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  /**
   * Forwards to the constructor unchanged; null providers are accepted here and fail only when
   * get() is called.
   */
  public static MembersInjector<GeneratorSetupFailedFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    return new GeneratorSetupFailedFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(GeneratorSetupFailedFragment instance) {
    // Inherited fields first, through the shared base injectors, then the fragment's own URL
    // helper.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Public static helper that writes urlUtil straight into the fragment, requiring the field to be
   * visible in this package; no null check.
   */
  public static void injectUrlUtil(GeneratorSetupFailedFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
