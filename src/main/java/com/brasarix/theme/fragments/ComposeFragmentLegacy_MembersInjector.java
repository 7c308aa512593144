/*
 * Fills the injected fields of a ComposeFragmentLegacy. injectMembers takes one value from each of
 * four providers and writes it into the fragment. The analytics dispatcher goes through the static
 * setter of SenseAnalyticsFragment_MembersInjector, while theme, formatUtil and senseStrings are
 * set by this class's own static methods. Those setters can also be called alone to set a single
 * field.
 */
package com.brasarix.theme.fragments;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeFragmentLegacy_MembersInjector implements MembersInjector<ComposeFragmentLegacy> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  public ComposeFragmentLegacy_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
  }

  public static MembersInjector<ComposeFragmentLegacy> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider) {
    // The providers are only stored here and none is read, so no dependency is built until
    // injectMembers runs.
    return new ComposeFragmentLegacy_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider);
  }

  @Override
  public void injectMembers(ComposeFragmentLegacy instance) {
    // Each provider is asked once per call, in this order, and the dispatcher is the only value
    // written through another injector's setter.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    injectTheme(instance, themeProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null theme is stored as given; the field
   * must be reachable from this package.
   */
  public static void injectTheme(ComposeFragmentLegacy instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectFormatUtil(ComposeFragmentLegacy instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectSenseStrings(ComposeFragmentLegacy instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }
}
