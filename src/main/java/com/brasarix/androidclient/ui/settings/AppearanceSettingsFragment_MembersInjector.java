/*
 * Fills the injectable fields of an AppearanceSettingsFragment from five providers. create wraps
 * the providers in an injector, and injectMembers pulls one value from each provider. Four of
 * those values go to the static helpers of the injectors for the fragment's ancestor classes: the
 * analytics dispatcher first, then theme, format util and strings. Only themeUtil is set directly,
 * through this class's own helper, and it is set last.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.theme.legacy.ThemeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppearanceSettingsFragment_MembersInjector implements MembersInjector<AppearanceSettingsFragment> {
  /**
   * Each provider is read once per injectMembers call and never cached here, so the scoping of the
   * binding decides whether fragments share an instance.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<ThemeUtil> themeUtilProvider;

  public AppearanceSettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<ThemeUtil> themeUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.themeUtilProvider = themeUtilProvider;
  }

  public static MembersInjector<AppearanceSettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<ThemeUtil> themeUtilProvider) {
    return new AppearanceSettingsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, themeUtilProvider);
  }

  /**
   * Ancestor fields are written before the fragment's own field, in class-hierarchy order. A
   * provider that returns a new object on each get gives every fragment its own copy.
   */
  @Override
  public void injectMembers(AppearanceSettingsFragment instance) {
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectThemeUtil(instance, themeUtilProvider.get());
  }

  /**
   * Public and static so a fragment can be given a ThemeUtil without building an injector. It
   * assigns the field directly, which works only because themeUtil is not private and this class
   * sits in the same package.
   */
  public static void injectThemeUtil(AppearanceSettingsFragment instance, ThemeUtil themeUtil) {
    instance.themeUtil = themeUtil;
  }
}
