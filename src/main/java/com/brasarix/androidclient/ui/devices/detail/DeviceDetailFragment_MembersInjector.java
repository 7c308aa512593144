/*
 * Sets a device detail fragment's injected fields from nine providers. injectMembers asks each
 * provider for a value and writes them in a fixed order. The analytics dispatcher goes through
 * SenseAnalyticsFragment's injector. Theme manager, format util, strings and settings go through
 * ComposeFragmentM3's. The fragment's own four fields are written through the static methods
 * below. Those methods assign the fields directly, so the fields must stay visible from this
 * package.
 */
package com.brasarix.androidclient.ui.devices.detail;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.date.DateUtil;
import com.brasarix.settings.SenseSettings;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.theme.legacy.ThemeManager;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeviceDetailFragment's injected fields, ComposeFragmentM3's first.
 */
public final class DeviceDetailFragment_MembersInjector implements MembersInjector<DeviceDetailFragment> {
  /**
   * One provider per injected field; none is called until injectMembers runs.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<DeviceDetailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only stores the providers; no value is fetched at construction.
   */
  public DeviceDetailFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider, Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider, Provider<DeviceDetailViewModel.Factory> viewModelFactoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<URLUtil> urlUtilProvider, Provider<DateUtil> dateUtilProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<DeviceDetailFragment> create(Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider, Provider<ThemeManager> themeManagerProvider, Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider, Provider<SenseSettings> senseSettingsProvider, Provider<DeviceDetailViewModel.Factory> viewModelFactoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<URLUtil> urlUtilProvider, Provider<DateUtil> dateUtilProvider) {
    return new DeviceDetailFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeManagerProvider, formatUtilProvider, senseStringsProvider, senseSettingsProvider, viewModelFactoryProvider, deviceRepositoryProvider, urlUtilProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(DeviceDetailFragment instance) {
    // Each call asks every provider again; whether that yields a shared or a new object depends on
    // how the binding is scoped.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentM3_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Public and static, so a field can be set on any instance without an injector object.
   */
  public static void injectViewModelFactory(DeviceDetailFragment instance, DeviceDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceRepository(DeviceDetailFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectUrlUtil(DeviceDetailFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectDateUtil(DeviceDetailFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
