/*
 * Fills the dependency fields of GeneratorSetupFragment through Dagger's MembersInjector contract.
 * Construction stores five providers. Each injectMembers call pulls one value per provider, routes
 * the four inherited ones through the base fragment injectors' static methods, and then sets the
 * fragment's own urlUtil. No state beyond the providers is held, so one injector can serve many
 * fragments.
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

public final class GeneratorSetupFragment_MembersInjector implements MembersInjector<GeneratorSetupFragment> {
  /**
   * Each provider is read once per injectMembers call and never stored as a value, so results are
   * not shared across calls by this class.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public GeneratorSetupFragment_MembersInjector(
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
   * Static factory that only calls the constructor; the provider order must match it exactly.
   */
  public static MembersInjector<GeneratorSetupFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    return new GeneratorSetupFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(GeneratorSetupFragment instance) {
    // Base-class fields are assigned before the subclass field, using the base injectors' static
    // methods so the logic is not duplicated.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Direct field write, usable without an injector instance; the argument replaces any existing
   * value as given.
   */
  public static void injectUrlUtil(GeneratorSetupFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
