/*
 * Injects a SimplePowerMeterFragment with an analytics dispatcher and a theme, pulling each from
 * its provider on every injectMembers call.
 */
package com.brasarix.androidclient.ui.powermeter;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplePowerMeterFragment_MembersInjector implements MembersInjector<SimplePowerMeterFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<Theme> themeProvider;

  public SimplePowerMeterFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SimplePowerMeterFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<Theme> themeProvider) {
    return new SimplePowerMeterFragment_MembersInjector(senseAnalyticsProvider, themeProvider);
  }

  @Override
  public void injectMembers(SimplePowerMeterFragment instance) {
    // The analytics field belongs to the base fragment, so its setter comes from
    // BaseFragment_MembersInjector and runs before the theme is set.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Direct field write, so theme must stay non-private and reachable from this package.
   */
  public static void injectTheme(SimplePowerMeterFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
