/*
 * Fills the connect fragment's injected fields from five providers. injectMembers resolves each
 * provider once per call and assigns the values in order. The analytics dispatcher is set through
 * the analytics-fragment injector; theme, format util and strings are set through the
 * compose-fragment injector; urlUtil is set last through this class's own static setter.
 * injectUrlUtil can also be called on its own to set that single field.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HueConnectFragment_MembersInjector implements MembersInjector<HueConnectFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public HueConnectFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<HueConnectFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    return new HueConnectFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(HueConnectFragment instance) {
    // Fields owned by other classes are set through their injectors' static methods. Only urlUtil
    // is written directly by this class.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  public static void injectUrlUtil(HueConnectFragment instance, URLUtil urlUtil) {
    // This is a direct field write, so urlUtil must be accessible from this package. Calling
    // injectMembers again replaces every field with a fresh value from its provider.
    instance.urlUtil = urlUtil;
  }
}
