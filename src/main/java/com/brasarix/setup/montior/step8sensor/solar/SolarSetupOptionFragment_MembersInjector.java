/*
 * Fills the dependency fields of a SolarSetupOptionFragment from five Providers: the four
 * inherited fields go through the base-class injectors, then its own drawableUtil. The constructor
 * and create only keep the Providers. Each injectMembers call fetches one object from every
 * Provider and assigns it, replacing whatever the fragment held before.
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
 * Typed to SolarSetupOptionFragment only, so it cannot fill a different fragment class, even
 * though several fragments here take the same dependencies.
 */
public final class SolarSetupOptionFragment_MembersInjector implements MembersInjector<SolarSetupOptionFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public SolarSetupOptionFragment_MembersInjector(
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
   * Same as calling the constructor with the five Providers in the same order.
   */
  public static MembersInjector<SolarSetupOptionFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SolarSetupOptionFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(SolarSetupOptionFragment instance) {
    // Inherited fields come first and the own field last. Injecting twice repeats all five get
    // calls rather than reusing the earlier objects.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  /**
   * Public and static, so drawableUtil can be set without the other four Providers; it needs the
   * field to be visible from this package.
   */
  public static void injectDrawableUtil(SolarSetupOptionFragment instance,
      DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
