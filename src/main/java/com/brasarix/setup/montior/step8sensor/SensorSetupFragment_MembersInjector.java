/*
 * Injects a SensorSetupFragment's fields through Dagger's MembersInjector contract using five
 * stored javax.inject providers. The constructor or create keeps the providers, and each
 * injectMembers call reads all five once. The analytics dispatcher goes to BaseFragment's
 * injector, and the session manager, branded strings consumer and settings go to
 * BaseFragmentSetup's. Last, the call sets the fragment's own drawableUtil field.
 */
package com.brasarix.setup.montior.step8sensor;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorSetupFragment_MembersInjector implements MembersInjector<SensorSetupFragment> {
  /**
   * Held unread until injectMembers, so constructing the injector calls no provider.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public SensorSetupFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<SensorSetupFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new SensorSetupFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(SensorSetupFragment instance) {
    // Supertype-first order per JSR-330; the shared setters come from the base classes' injectors
    // rather than being repeated here.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // This is the only member the fragment declares itself; if drawableUtilProvider.get throws,
    // the four base fields above are already set.
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  /**
   * Direct field write, so drawableUtil must be visible within this package; a null value is
   * stored unchanged.
   */
  public static void injectDrawableUtil(SensorSetupFragment instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
