/*
 * Injects an EnergySourcesFragment in two steps. The analytics dispatcher is set through
 * BaseFragment_MembersInjector's static setter, and the theme through this class's own setter.
 * Both values come from providers held since construction.
 */
package com.brasarix.androidclient.ui.sources;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnergySourcesFragment_MembersInjector implements MembersInjector<EnergySourcesFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<Theme> themeProvider;

  public EnergySourcesFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<EnergySourcesFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<Theme> themeProvider) {
    return new EnergySourcesFragment_MembersInjector(senseAnalyticsProvider, themeProvider);
  }

  @Override
  public void injectMembers(EnergySourcesFragment instance) {
    // The base-class member is set first, then the theme; each provider is queried once per
    // injection.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // A direct package-level field write with no null check, callable without building the injector.
  public static void injectTheme(EnergySourcesFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
