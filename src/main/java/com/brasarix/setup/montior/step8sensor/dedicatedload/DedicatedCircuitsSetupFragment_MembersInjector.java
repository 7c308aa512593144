/*
 * Fills the dependency fields of DedicatedCircuitsSetupFragment through Dagger's MembersInjector
 * contract. The constructor or create captures five providers. Each injectMembers call asks every
 * provider for a value and writes it into the fragment: first the fields inherited from the base
 * fragment classes, through their injectors' static helpers, then the fragment's own urlUtil. The
 * only state kept is the final provider fields, so one injector can fill any number of fragments.
 */
package com.brasarix.setup.montior.step8sensor.dedicatedload;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DedicatedCircuitsSetupFragment_MembersInjector implements MembersInjector<DedicatedCircuitsSetupFragment> {
  /**
   * Providers are read only inside injectMembers, so whether each get() hands out a fresh or
   * shared object depends on the binding behind it, not on this class.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public DedicatedCircuitsSetupFragment_MembersInjector(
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
   * Forwards straight to the constructor with no checks, so a null provider shows up only later,
   * when injectMembers calls get() on it.
   */
  public static MembersInjector<DedicatedCircuitsSetupFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    return new DedicatedCircuitsSetupFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(DedicatedCircuitsSetupFragment instance) {
    // Inherited fields are filled before the fragment's own, reusing the base classes' static
    // inject methods rather than assigning those fields here.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Public and static so other code holding a fragment and a URLUtil can set the field directly;
   * the value is stored exactly as passed, null included.
   */
  public static void injectUrlUtil(DedicatedCircuitsSetupFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
