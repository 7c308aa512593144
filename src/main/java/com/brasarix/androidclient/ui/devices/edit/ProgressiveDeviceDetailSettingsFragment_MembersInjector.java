/*
 * Injects ProgressiveDeviceDetailSettingsFragment in layers. injectMembers takes one value from
 * each of six Dagger providers. It passes the analytics dispatcher to the analytics fragment's
 * injector, and the theme manager, format utility, strings and settings to the ComposeFragmentM3
 * injector. Last, it stores the view model factory through this class's own static method, so the
 * inherited fields are already set when viewModelFactory is assigned.
 */
package com.brasarix.androidclient.ui.devices.edit;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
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
public final class ProgressiveDeviceDetailSettingsFragment_MembersInjector implements MembersInjector<ProgressiveDeviceDetailSettingsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  // Supplies a factory object, not a view model, so creating the view model is left to the
  // fragment.
  private final Provider<ProgressiveDeviceDetailSettingsViewModel.Factory> viewModelFactoryProvider;

  // Stores the providers without calling them. Values are fetched only inside injectMembers, so
  // building the injector creates no dependency.
  public ProgressiveDeviceDetailSettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<ProgressiveDeviceDetailSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgressiveDeviceDetailSettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<ProgressiveDeviceDetailSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new ProgressiveDeviceDetailSettingsFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      ProgressiveDeviceDetailSettingsFragment instance) {
    // Each get() runs once per injectMembers call. Whether repeated injections share objects
    // depends on each provider's scope.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProgressiveDeviceDetailSettingsFragment instance,
      ProgressiveDeviceDetailSettingsViewModel.Factory viewModelFactory) {
    // Writes the field directly from this class, so viewModelFactory on the fragment cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
