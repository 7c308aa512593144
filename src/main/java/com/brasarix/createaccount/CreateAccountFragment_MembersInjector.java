/*
 * Fills the injected fields of an existing CreateAccountFragment. The constructor stores six
 * providers. injectMembers takes one value from each and hands them, in order, to
 * SenseAnalyticsFragment's injector for the analytics dispatcher, then to ComposeFragmentM3's
 * injector for the theme manager, format util, strings and settings. It finishes by setting the
 * fragment's own tracker.
 */
package com.brasarix.createaccount;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.createaccount.analytics.CreateAccountAnalyticsTracker;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<CreateAccountAnalyticsTracker> trackerProvider;

  /**
   * The providers are only stored here, and nothing is resolved until injectMembers runs. A
   * missing binding therefore shows up at injection time, not when the injector is built.
   */
  public CreateAccountFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<CreateAccountAnalyticsTracker> trackerProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<CreateAccountAnalyticsTracker> trackerProvider) {
    return new CreateAccountFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // Every get here is made once per injection. If the same fragment is injected again, each
    // field is overwritten with whatever its provider returns at that moment.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the tracker field directly, so that field must stay visible from this package. The
   * value is stored exactly as given, with no null check.
   */
  public static void injectTracker(CreateAccountFragment instance,
      CreateAccountAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
