/*
 * Fills the injectable fields of NetworkDeviceIdentificationFragment for Dagger. The constructor
 * or create stores six providers without resolving any of them. injectMembers then takes one value
 * from each provider. It passes the analytics dispatcher, theme, format utility and strings to the
 * injectors of the fragment's parent classes, then the URL utility and analytics to this class's
 * own static setters. Those setters are public and write the fields directly, so they also work
 * without the providers.
 */
package com.brasarix.androidclient.ui.settings.status;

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

public final class NetworkDeviceIdentificationFragment_MembersInjector implements MembersInjector<NetworkDeviceIdentificationFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether that returns a fresh or shared
   * object depends on how the binding is scoped, not on this class.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public NetworkDeviceIdentificationFragment_MembersInjector(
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
   * Static equivalent of the constructor: it only stores the six providers, and nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<NetworkDeviceIdentificationFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new NetworkDeviceIdentificationFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider, senseAnalyticsProvider);
  }

  @Override
  public void injectMembers(NetworkDeviceIdentificationFragment instance) {
    // Parent-class fields are set first, SenseAnalyticsFragment's and then
    // ComposeFragmentLegacy's, and the fragment's own two fields come last.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so urlUtil must stay non-private and visible from this package.
   */
  public static void injectUrlUtil(NetworkDeviceIdentificationFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  /**
   * Stores the argument as is, with no null check, so a null passed here reaches the fragment
   * unchanged.
   */
  public static void injectSenseAnalytics(NetworkDeviceIdentificationFragment instance,
      SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }
}
