/*
 * Fills an IFTTT fragment's injected fields from five providers. The constructor, or the static
 * create wrapper around it, only stores the providers. injectMembers then calls get on each one
 * and writes the results into the fragment. The four inherited fields go through the injectors of
 * the classes that declare them, and the fragment's own urlUtil field is set last through
 * injectUrlUtil.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ifttt;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IFTTTFragment_MembersInjector implements MembersInjector<IFTTTFragment> {
  /**
   * Providers are kept instead of resolved values, so nothing is obtained until injectMembers
   * runs, and each call asks the providers again.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public IFTTTFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<IFTTTFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    return new IFTTTFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(IFTTTFragment instance) {
    // Inherited fields are set through their declaring classes' injectors rather than here, so a
    // change to a base class's injected fields is made in that injector, not in this class.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    // The fragment's own field is filled only after every inherited field has been set.
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  @InjectedFieldSignature("com.brasarix.androidclient.ui.settings.connecteddevices.ifttt.IFTTTFragment.urlUtil")
  public static void injectUrlUtil(IFTTTFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
