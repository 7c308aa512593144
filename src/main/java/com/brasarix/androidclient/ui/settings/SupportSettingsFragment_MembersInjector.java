/*
 * Fills the injectable fields of a SupportSettingsFragment from six providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers on each fragment instance.
 * Each call asks every provider for a value again, so whether fragments share objects depends on
 * how those providers are scoped. The first four values are written through the static helpers of
 * SenseAnalyticsFragment_MembersInjector and ComposeFragmentLegacy_MembersInjector. The last two
 * are written by this class's own static helpers, which can also be called directly to set a
 * single field.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportSettingsFragment_MembersInjector implements MembersInjector<SupportSettingsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public SupportSettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers need not name
   * this class.
   */
  public static MembersInjector<SupportSettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new SupportSettingsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider, senseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SupportSettingsFragment instance) {
    // Fields are set in a fixed order: dispatcher, theme, format util, strings, URL util,
    // analytics. If a provider's get throws, the fields set before it keep their values and the
    // later ones stay unset.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so urlUtil must not be private in the fragment. A null argument is
   * stored as null with no check.
   */
  public static void injectUrlUtil(SupportSettingsFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Like injectUrlUtil, a plain field write with no null check.
   */
  public static void injectSenseAnalytics(SupportSettingsFragment instance,
      SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }
}
