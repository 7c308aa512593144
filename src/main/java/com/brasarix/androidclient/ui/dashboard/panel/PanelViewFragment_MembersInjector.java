/*
 * Fills the dependencies of a PanelViewFragment from seven providers. injectMembers uses the
 * injectors of SenseAnalyticsFragment and ComposeFragmentLegacy for the analytics dispatcher and
 * the theme, format and string helpers. It then uses this class's own static methods for the
 * remaining three fields. Those static methods also let a caller assign one field with a value it
 * already holds.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.date.DateUtil;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabled;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PanelViewFragment_MembersInjector implements MembersInjector<PanelViewFragment> {
  // The providers are held rather than their values, so each injectMembers call asks for fresh
  // objects and scoping is left to the providers.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public PanelViewFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.isRemoteFeatureFlagEnabledProvider = isRemoteFeatureFlagEnabledProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  // Static counterpart of the constructor that takes the seven providers in the same order.
  public static MembersInjector<PanelViewFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<IsRemoteFeatureFlagEnabled> isRemoteFeatureFlagEnabledProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider) {
    return new PanelViewFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, isRemoteFeatureFlagEnabledProvider, senseAnalyticsProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(PanelViewFragment instance) {
    // The dispatcher is set first, then the three ComposeFragmentLegacy fields, then this
    // fragment's own three. Each value comes from a separate get() made during this call.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectIsRemoteFeatureFlagEnabled(instance, isRemoteFeatureFlagEnabledProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  // Writes straight to the field, so the field must be accessible from this package. No check is
  // made on the value passed.
  public static void injectIsRemoteFeatureFlagEnabled(PanelViewFragment instance,
      IsRemoteFeatureFlagEnabled isRemoteFeatureFlagEnabled) {
    instance.isRemoteFeatureFlagEnabled = isRemoteFeatureFlagEnabled;
  }

  // Same direct assignment as the method above, here for the analytics helper.
  public static void injectSenseAnalytics(PanelViewFragment instance, SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }

  // Sets the date helper; calling it again replaces the earlier value.
  public static void injectDateUtil(PanelViewFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
