/*
 * Fills the injected fields of a ComposeFragmentM3 from five providers. injectMembers asks each
 * provider once and hands the value to a setter. The analytics dispatcher goes through
 * SenseAnalyticsFragment_MembersInjector, and themeManager, formatUtil, senseStrings and
 * senseSettings are assigned by this class's static methods. Unlike the legacy fragment's
 * injector, it supplies a ThemeManager instead of a Theme and adds SenseSettings.
 */
package com.brasarix.theme.fragments;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeFragmentM3_MembersInjector implements MembersInjector<ComposeFragmentM3> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public ComposeFragmentM3_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  public static MembersInjector<ComposeFragmentM3> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider) {
    // Only stores the five providers; nothing is fetched until injectMembers is called.
    return new ComposeFragmentM3_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider);
  }

  @Override
  public void injectMembers(ComposeFragmentM3 instance) {
    // The dispatcher is set first through the other injector's setter; the four fields after it
    // are set by this class in the order shown.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    // The settings value is fetched last, so all earlier providers have been asked by the time it
    // is read.
    injectSenseSettings(instance, senseSettingsProvider.get());
  }

  /**
   * Writes the field straight onto the instance without a null check, so whatever the caller
   * passes is stored.
   */
  public static void injectThemeManager(ComposeFragmentM3 instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectFormatUtil(ComposeFragmentM3 instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectSenseStrings(ComposeFragmentM3 instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  /**
   * Like the other setters, this can be called on its own to replace one field without asking any
   * provider.
   */
  public static void injectSenseSettings(ComposeFragmentM3 instance, SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }
}
