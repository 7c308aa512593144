/*
 * Fills the injected fields of a DeviceTimelineFragment after it is constructed. It keeps one
 * Provider per dependency. injectMembers resolves each provider and passes the value to a static
 * setter. The first five setters belong to the SenseAnalyticsFragment and ComposeFragmentM3
 * injectors, and the last two assign dateUtil and viewModelFactory directly. The static setters
 * also let other code set a single field with a value it already holds.
 */
package com.brasarix.androidclient.ui.devices.detail.timeline;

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
    "rawtypes"
})
public final class DeviceTimelineFragment_MembersInjector implements MembersInjector<DeviceTimelineFragment> {
  // Providers are kept unresolved. Each injectMembers call asks every provider again, so two
  // fragments get shared or separate instances depending on each binding.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<TimelineViewModel.Factory> viewModelFactoryProvider;

  public DeviceTimelineFragment_MembersInjector(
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

  // Does the same as the constructor but returns the MembersInjector interface, so callers depend
  // only on injectMembers.
  public static MembersInjector<DeviceTimelineFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<TimelineViewModel.Factory> viewModelFactoryProvider) {
    return new DeviceTimelineFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, dateUtilProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceTimelineFragment instance) {
    // The SenseAnalyticsFragment and ComposeFragmentM3 injectors run before the two local setters.
    // Each call sets exactly one field, so dropping a line leaves that field unassigned.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no null check, so the dateUtil field must be visible from this
  // package.
  public static void injectDateUtil(DeviceTimelineFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectViewModelFactory(DeviceTimelineFragment instance,
      TimelineViewModel.Factory viewModelFactory) {
    // Also a direct assignment with no null check; the value comes from whatever binding supplies
    // TimelineViewModel.Factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
