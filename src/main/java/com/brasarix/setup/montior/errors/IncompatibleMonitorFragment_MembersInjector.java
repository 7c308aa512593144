/*
 * Fills every injected field of an IncompatibleMonitorFragment from six providers captured at
 * construction. Analytics comes through the BaseFragment helper, and session, branded strings and
 * settings come through the BaseFragmentSetup helper. Theme is set through the
 * ComposeBaseFragmentSetup helper, because that class declares the field, and only urlUtil is
 * assigned here. Each injectMembers call requests one value from every provider, and Hilt calls it
 * before the fragment uses these fields.
 */
package com.brasarix.setup.montior.errors;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.ComposeBaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IncompatibleMonitorFragment_MembersInjector implements MembersInjector<IncompatibleMonitorFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<URLUtil> urlUtilProvider;

  /**
   * The parameter order must match the field order used by create and by the dependency graph that
   * calls it.
   */
  public IncompatibleMonitorFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.themeProvider = themeProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<IncompatibleMonitorFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new IncompatibleMonitorFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(IncompatibleMonitorFragment instance) {
    // Fields are filled from the deepest superclass outward: BaseFragment, then BaseFragmentSetup,
    // then ComposeBaseFragmentSetup, and this fragment's own urlUtil comes last.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Theme belongs to ComposeBaseFragmentSetup here, not to this fragment, so it goes through
    // that class's injector.
    ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, themeProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * The annotation names the target field. urlUtil must stay non-private because the assignment
   * below writes it directly from this package.
   */
  @InjectedFieldSignature("com.brasarix.setup.montior.errors.IncompatibleMonitorFragment.urlUtil")
  public static void injectUrlUtil(IncompatibleMonitorFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
