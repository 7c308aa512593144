/*
 * Fills the injected fields of a DeviceDetailStatsFragment from five providers. injectMembers
 * hands the analytics dispatcher to SenseAnalyticsFragment_MembersInjector and the theme, format
 * utility and strings to ComposeFragmentLegacy_MembersInjector, which set fields the fragment
 * inherits. It then sets the fragment's own dateUtil through injectDateUtil. Every provider is
 * asked for a value on each injectMembers call, so one injector can serve many fragment instances.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailStatsFragment_MembersInjector implements MembersInjector<DeviceDetailStatsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public DeviceDetailStatsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<DeviceDetailStatsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider) {
    return new DeviceDetailStatsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(DeviceDetailStatsFragment instance) {
    // The inherited fields are written through their parent classes' injectors, and the fragment's
    // own field is written last. No write reads another injected field, so changing the order does
    // not change the result.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Assigns the field directly, so dateUtil must stay visible to this package; making it private
   * would stop this method from compiling.
   */
  public static void injectDateUtil(DeviceDetailStatsFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
