/*
 * Fills ten dependency fields of a SolarInverterSetupFragment, the largest set among the fragments
 * here, from Providers held since construction. Four of them (analytics, session manager, branded
 * strings, settings) are inherited fields set through the base-class injectors' static setters.
 * The other six (formatUtil, bridgeLinkManager, senseApiClient, theme, drawableUtil and
 * accountManager) are set by this class's own static helpers. Nothing is fetched from a Provider
 * until injectMembers runs, and each call to it fetches afresh.
 */
package com.brasarix.setup.montior.step8sensor.solar;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SenseApiClient;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolarInverterSetupFragment_MembersInjector implements MembersInjector<SolarInverterSetupFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * All ten parameters have different Provider types, so type checking rejects a swap between any
   * two of them. Each position is still fixed, and create forwards them in exactly this order.
   */
  public SolarInverterSetupFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<Theme> themeProvider,
      Provider<DrawableUtil> drawableUtilProvider, Provider<AccountManager> accountManagerProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.themeProvider = themeProvider;
    this.drawableUtilProvider = drawableUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; a caller holding the ten Providers gets a
   * MembersInjector typed to this fragment.
   */
  public static MembersInjector<SolarInverterSetupFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseApiClient> senseApiClientProvider, Provider<Theme> themeProvider,
      Provider<DrawableUtil> drawableUtilProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SolarInverterSetupFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, formatUtilProvider, bridgeLinkManagerProvider, senseApiClientProvider, themeProvider, drawableUtilProvider, accountManagerProvider);
  }

  /**
   * One injectMembers call invokes get ten times, once per Provider. Whether each call returns a
   * new or a shared object depends on how that Provider is bound, not on this class.
   */
  @Override
  public void injectMembers(SolarInverterSetupFragment instance) {
    // Inherited fields are written first, then the six declared on the fragment, in the same order
    // as the constructor's parameters.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // Each own-field setter below is the public static form of a plain assignment, so the same
    // write can be made outside this injector without building the other nine Providers.
    injectFormatUtil(instance, formatUtilProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectSenseApiClient(instance, senseApiClientProvider.get());
    injectTheme(instance, themeProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Direct field writes like this one need formatUtil and the other injected fields to be
   * non-private; calling a setter again replaces the earlier value.
   */
  public static void injectFormatUtil(SolarInverterSetupFragment instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectBridgeLinkManager(SolarInverterSetupFragment instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectSenseApiClient(SolarInverterSetupFragment instance,
      SenseApiClient senseApiClient) {
    instance.senseApiClient = senseApiClient;
  }

  public static void injectTheme(SolarInverterSetupFragment instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectDrawableUtil(SolarInverterSetupFragment instance,
      DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }

  /**
   * Last of the six own fields, so accountManager is the final field set on the fragment when
   * injectMembers returns.
   */
  public static void injectAccountManager(SolarInverterSetupFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
