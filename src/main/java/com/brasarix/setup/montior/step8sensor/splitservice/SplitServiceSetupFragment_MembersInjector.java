/*
 * Fills the injectable fields of a SplitServiceSetupFragment, as a Dagger MembersInjector. The
 * injector is built through the constructor or create and stores five providers. Each
 * injectMembers call pulls a value from every provider. It hands four of them to the static
 * injectors of BaseFragment and BaseFragmentSetup, then assigns urlUtil itself. Whether two
 * fragments receive the same instance is decided by the providers, not here.
 */
package com.brasarix.setup.montior.step8sensor.splitservice;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitServiceSetupFragment_MembersInjector implements MembersInjector<SplitServiceSetupFragment> {
  // The providers are held for the injector's lifetime, and each one is asked for a value on every
  // injectMembers call.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public SplitServiceSetupFragment_MembersInjector(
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

  // This static factory is equivalent to calling the constructor, with the providers in the same
  // order.
  public static MembersInjector<SplitServiceSetupFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    return new SplitServiceSetupFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(SplitServiceSetupFragment instance) {
    // Inherited fields are set through the base classes' own static helpers before the fragment's
    // own field.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // The field is assigned directly, which is possible because it is not private and both classes
  // live in one package. It can be called on its own to replace urlUtil only.
  public static void injectUrlUtil(SplitServiceSetupFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
