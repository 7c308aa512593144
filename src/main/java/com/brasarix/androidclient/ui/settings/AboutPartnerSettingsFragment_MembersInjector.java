/*
 * Fills the injected fields of an AboutPartnerSettingsFragment from five providers kept since
 * construction. Each injectMembers call takes one value from every provider. The first four values
 * go to the analytics and Compose base-class injectors, and the fifth is written to the fragment's
 * own urlUtil field through the static injectUrlUtil helper. The constructor and create build the
 * same object, so either can be used.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPartnerSettingsFragment_MembersInjector implements MembersInjector<AboutPartnerSettingsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public AboutPartnerSettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<AboutPartnerSettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider) {
    return new AboutPartnerSettingsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, urlUtilProvider);
  }

  /**
   * The order runs from the base classes down: the analytics dispatcher, then theme, format and
   * string helpers, then this fragment's URL helper. Each get() may return a fresh or a shared
   * instance, depending on how that provider is bound, so two fragments are not guaranteed to
   * share helpers.
   */
  @Override
  public void injectMembers(AboutPartnerSettingsFragment instance) {
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Assigns the field directly, so urlUtil must stay visible to this package. Because it is public
   * and static, it can also be called without an injector instance, for example from a test that
   * sets up the fragment by hand.
   */
  public static void injectUrlUtil(AboutPartnerSettingsFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
