/*
 * Fills six dependency fields of a SolarSetupSensorsInstalledFragment: the four inherited ones
 * through the base-class injectors' static setters, then its own urlUtil and drawableUtil through
 * the helpers below. Providers are stored at construction and only queried inside injectMembers,
 * with one get call each per injection.
 */
package com.brasarix.setup.montior.step8sensor.solar;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolarSetupSensorsInstalledFragment_MembersInjector implements MembersInjector<SolarSetupSensorsInstalledFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  /**
   * Parameters must stay in this order to match create, which forwards them by position.
   */
  public SolarSetupSensorsInstalledFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  /**
   * Factory counterpart to the constructor, with identical parameters.
   */
  public static MembersInjector<SolarSetupSensorsInstalledFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<DrawableUtil> drawableUtilProvider) {
    return new SolarSetupSensorsInstalledFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider, drawableUtilProvider);
  }

  /**
   * Example: one injectMembers call makes six get calls, four for inherited fields and two for
   * urlUtil and drawableUtil, and leaves the fragment with all six fields set.
   */
  @Override
  public void injectMembers(SolarSetupSensorsInstalledFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Own fields are set after the inherited ones. urlUtil comes before drawableUtil, though
    // neither setter reads the other field.
    injectUrlUtil(instance, urlUtilProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  /**
   * Public static assignment that works without an injector instance; it overwrites any urlUtil
   * already on the fragment.
   */
  public static void injectUrlUtil(SolarSetupSensorsInstalledFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Same shape as the drawableUtil setters of the other solar injectors, but typed to this
   * fragment, so each class keeps its own helper.
   */
  public static void injectDrawableUtil(SolarSetupSensorsInstalledFragment instance,
      DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
