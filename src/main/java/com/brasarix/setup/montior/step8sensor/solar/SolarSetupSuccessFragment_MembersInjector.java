/*
 * Fills the dependency fields of a SolarSetupSuccessFragment. Analytics, session manager, branded
 * strings and settings go through the shared base-class setters, then drawableUtil goes through
 * its own helper. The five Providers are kept from construction, and each is asked for one object
 * per injectMembers call.
 */
package com.brasarix.setup.montior.step8sensor.solar;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Takes the same five Providers as SolarSetupOptionFragment_MembersInjector, but is bound to a
 * different fragment type, so the two injectors are not interchangeable.
 */
public final class SolarSetupSuccessFragment_MembersInjector implements MembersInjector<SolarSetupSuccessFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public SolarSetupSuccessFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  /**
   * Static factory that forwards the five Providers unchanged to the constructor.
   */
  public static MembersInjector<SolarSetupSuccessFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SolarSetupSuccessFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, drawableUtilProvider);
  }

  /**
   * Nothing here caches results: a second call fetches from each Provider again and replaces the
   * five fields with whatever they return.
   */
  @Override
  public void injectMembers(SolarSetupSuccessFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  /**
   * Writes drawableUtil directly, so the field must be visible from this package; a null argument
   * is stored as is.
   */
  public static void injectDrawableUtil(SolarSetupSuccessFragment instance,
      DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
