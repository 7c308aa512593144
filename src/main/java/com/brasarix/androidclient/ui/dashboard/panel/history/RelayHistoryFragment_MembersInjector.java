/*
 * Fills the injected fields of a RelayHistoryFragment from seven providers. injectMembers resolves
 * each provider once per call. It hands the analytics dispatcher to the SenseAnalyticsFragment
 * injector and four values to the ComposeFragmentM3 injector. The date utility and the timeline
 * view model factory go to this class's own static setters. Those setters can also be called
 * directly, without a MembersInjector instance.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel;
import com.brasarix.date.DateUtil;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RelayHistoryFragment_MembersInjector implements MembersInjector<RelayHistoryFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  // Supplies a TimelineViewModel.Factory, which is stored on the fragment as is, not a view model
  // already built from it.
  private final Provider<TimelineViewModel.Factory> viewModelFactoryProvider;

  public RelayHistoryFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<TimelineViewModel.Factory> viewModelFactoryProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor, but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<RelayHistoryFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<TimelineViewModel.Factory> viewModelFactoryProvider) {
    return new RelayHistoryFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, dateUtilProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelayHistoryFragment instance) {
    // The five values handled by the SenseAnalyticsFragment and ComposeFragmentM3 injectors are
    // set before this class's own two fields.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the fragment's dateUtil field directly from another class, so that field cannot be
  // private.
  public static void injectDateUtil(RelayHistoryFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  // Assigns viewModelFactory directly, so that field also needs at least package access on
  // RelayHistoryFragment.
  public static void injectViewModelFactory(RelayHistoryFragment instance,
      TimelineViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
