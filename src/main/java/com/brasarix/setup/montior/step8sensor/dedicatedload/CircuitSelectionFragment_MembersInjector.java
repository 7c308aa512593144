/*
 * Fills a CircuitSelectionFragment's injected fields through Dagger's MembersInjector contract,
 * using five javax.inject providers stored at construction. Each injectMembers call fetches one
 * value per provider. The analytics dispatcher goes to BaseFragment's setter, and the session
 * manager, branding consumer and settings go to BaseFragmentSetup's. The URL helper goes into the
 * fragment's own urlUtil field.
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

public final class CircuitSelectionFragment_MembersInjector implements MembersInjector<CircuitSelectionFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CircuitSelectionFragment_MembersInjector(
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
   * Equivalent to the constructor; the providers are kept, not read.
   */
  public static MembersInjector<CircuitSelectionFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<URLUtil> urlUtilProvider) {
    return new CircuitSelectionFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(CircuitSelectionFragment instance) {
    // Supertype fields are set before the subclass field, per JSR-330 ordering.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Last step, so an exception from an earlier provider leaves urlUtil unset.
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Writes the non-private field directly with no null check; being static, it can be called for a
   * fragment that never went through injectMembers.
   */
  public static void injectUrlUtil(CircuitSelectionFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
