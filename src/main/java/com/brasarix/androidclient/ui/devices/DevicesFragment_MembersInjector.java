/*
 * Fills a DevicesFragment's injected fields from seven providers captured at construction.
 * injectMembers asks each provider for a value on every call and hands the value to a setter. The
 * analytics dispatcher and the theme, formatting, string and settings values go through the static
 * setters of SenseAnalyticsFragment_MembersInjector and ComposeFragmentM3_MembersInjector. The
 * view model factory and URL helper go through this class's own static setters. These setters
 * write straight to package-visible fields, so each can also set one field on its own.
 */
package com.brasarix.androidclient.ui.devices;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DevicesViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<URLUtil> urlUtilProvider;

  // Keeps the providers without calling them, so no dependency is obtained until injectMembers
  // runs.
  public DevicesFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DevicesViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  // Static entry point equal to the constructor; it adds no caching, so each call yields a new
  // injector.
  public static MembersInjector<DevicesFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<DevicesViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new DevicesFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, viewModelAssistedFactoryProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // The analytics dispatcher is set first and the fragment's own fields last. Every value comes
    // from a fresh get() call, so whether instances are shared depends on each provider.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  public static void injectViewModelAssistedFactory(DevicesFragment instance,
      DevicesViewModel.Factory viewModelAssistedFactory) {
    // Overwrites the field with whatever is passed, including null, without any check.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  // Same direct field write as above, for the URL helper.
  public static void injectUrlUtil(DevicesFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
