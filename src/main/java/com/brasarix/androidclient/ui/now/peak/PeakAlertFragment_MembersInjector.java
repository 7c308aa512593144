/*
 * Injects five dependencies into a PeakAlertFragment. The constructor or create stores one
 * provider per dependency. On injection, four of the values are handed to static methods of
 * SenseAnalyticsFragment_MembersInjector and ComposeFragmentLegacy_MembersInjector, which accept
 * this fragment, and only senseAnalytics is assigned by this class. The fragment must therefore be
 * acceptable to those injectors' methods.
 */
package com.brasarix.androidclient.ui.now.peak;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeakAlertFragment_MembersInjector implements MembersInjector<PeakAlertFragment> {
  // One provider per injected value, in the order injectMembers uses them.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public PeakAlertFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  // Static equivalent of the constructor that returns the injector as its MembersInjector
  // interface type.
  public static MembersInjector<PeakAlertFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new PeakAlertFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, senseAnalyticsProvider);
  }

  // Fields handled by the other injectors are set first, in the order dispatcher, theme, format
  // util, strings, and this class's own field is set last. Each provider is queried once per call.
  @Override
  public void injectMembers(PeakAlertFragment instance) {
    // The dispatcher field is filled through SenseAnalyticsFragment_MembersInjector and not here.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
  }

  // Direct assignment with no null check; a null argument is stored.
  public static void injectSenseAnalytics(PeakAlertFragment instance,
      SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }
}
