/*
 * Sets the dependencies of a SplitServiceSetupFailedFragment from five providers, as a Dagger
 * MembersInjector. The constructor or the static create factory stores the providers. On every
 * call, injectMembers asks each provider for a fresh value. It writes analytics, session manager,
 * branded strings and settings through the base fragments' static injectors, then sets the
 * fragment's own urlUtil. Whether repeated injections share one object depends on how each
 * provider was built.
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
public final class SplitServiceSetupFailedFragment_MembersInjector implements MembersInjector<SplitServiceSetupFailedFragment> {
  // There is one provider per injected field, kept for the injector's lifetime and queried again
  // on each injectMembers call.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public SplitServiceSetupFailedFragment_MembersInjector(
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

  // This static factory has the same effect as the constructor and takes the providers in the same
  // order.
  public static MembersInjector<SplitServiceSetupFailedFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    return new SplitServiceSetupFailedFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(SplitServiceSetupFailedFragment instance) {
    // The base classes' static injectors fill the inherited fields first, and only then is the
    // fragment's own urlUtil field set.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // The field is written directly, which compiles because it is not private and this class shares
  // the fragment's package. Calling this alone sets urlUtil and leaves the other fields untouched.
  public static void injectUrlUtil(SplitServiceSetupFailedFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
