/*
 * Fills the injectable fields of a PowerMeterFragment from five Dagger providers. The providers
 * are stored once, either through the constructor or through create, and each injectMembers call
 * asks every provider for a value and writes that value into the fragment. The analytics
 * dispatcher is passed to BaseFragment_MembersInjector because that field belongs to the base
 * fragment. Theme, bridge link manager, settings and survey navigation are assigned by this
 * class's own static setters.
 */
package com.brasarix.androidclient.ui.powermeter;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.settings.SenseSettings;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerMeterFragment_MembersInjector implements MembersInjector<PowerMeterFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<NavigateToSurvey> navigateToSurveyProvider;

  public PowerMeterFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<Theme> themeProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.themeProvider = themeProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.navigateToSurveyProvider = navigateToSurveyProvider;
  }

  public static MembersInjector<PowerMeterFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<Theme> themeProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<NavigateToSurvey> navigateToSurveyProvider) {
    return new PowerMeterFragment_MembersInjector(senseAnalyticsProvider, themeProvider, bridgeLinkManagerProvider, senseSettingsProvider, navigateToSurveyProvider);
  }

  @Override
  public void injectMembers(PowerMeterFragment instance) {
    // Providers are queried on every call, so each provider's scope decides whether the fragment
    // gets a fresh object or a shared one. If one get throws, the fields set before it stay set
    // and the later ones are left untouched.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectTheme(instance, themeProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectNavigateToSurvey(instance, navigateToSurveyProvider.get());
  }

  /**
   * Assigns the field directly, so PowerMeterFragment must keep theme non-private and visible from
   * this package. The other static setters below depend on the same rule for their fields.
   */
  public static void injectTheme(PowerMeterFragment instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectBridgeLinkManager(PowerMeterFragment instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  public static void injectSenseSettings(PowerMeterFragment instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  public static void injectNavigateToSurvey(PowerMeterFragment instance,
      NavigateToSurvey navigateToSurvey) {
    instance.navigateToSurvey = navigateToSurvey;
  }
}
