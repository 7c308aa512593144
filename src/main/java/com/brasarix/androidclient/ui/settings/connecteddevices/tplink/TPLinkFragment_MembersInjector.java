/*
 * Fills a TP-Link fragment's injected fields from five providers. Construction, whether direct or
 * through create, only stores the providers. Each injectMembers call resolves them with get and
 * writes the results. The four fields the fragment inherits are handed to the injectors of their
 * declaring classes, and the fragment's own urlUtil is set afterwards through injectUrlUtil.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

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

public final class TPLinkFragment_MembersInjector implements MembersInjector<TPLinkFragment> {
  /**
   * Holding providers defers every lookup until injectMembers runs, so one injector can serve
   * several fragments, and each call asks its providers again.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public TPLinkFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<TPLinkFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    return new TPLinkFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(TPLinkFragment instance) {
    // Inherited fields go through their owners' injectors, so adding or removing an injected field
    // in a base class is handled there and not in this class.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    // The fragment's own field is written last, after every inherited field is in place.
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  @InjectedFieldSignature("com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkFragment.urlUtil")
  public static void injectUrlUtil(TPLinkFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
