/*
 * Fills the injected fields of a WiserHomeDevicesFragment from five providers given at
 * construction. injectMembers asks each provider for a value. It hands the analytics dispatcher,
 * theme, format helper and strings to the injectors of the fragment's parent classes, then sets
 * the fragment's own urlUtil field. The providers are queried on every call, so whether instances
 * are fresh or shared depends on how each provider is bound.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiserHomeDevicesFragment_MembersInjector implements MembersInjector<WiserHomeDevicesFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public WiserHomeDevicesFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<WiserHomeDevicesFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    return new WiserHomeDevicesFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(WiserHomeDevicesFragment instance) {
    // Fields declared by the parent classes are filled through those classes' own injectors, so
    // this class assigns directly only the field the fragment declares itself.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  public static void injectUrlUtil(WiserHomeDevicesFragment instance, URLUtil urlUtil) {
    // Writes the field directly, so urlUtil must not be private. It is set only when injectMembers
    // or this method runs, not when the fragment is constructed.
    instance.urlUtil = urlUtil;
  }
}
