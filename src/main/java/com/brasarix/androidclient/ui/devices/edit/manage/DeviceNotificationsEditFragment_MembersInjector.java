/*
 * Fills the injectable fields of a DeviceNotificationsEditFragment from four Providers held since
 * construction. injectMembers resolves each Provider once per call and sets the analytics field
 * through BaseFragment_MembersInjector. It then assigns the date utility, the device repository
 * and the theme, in that order. The static inject methods each write a single field and can be
 * used on their own.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.date.DateUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceNotificationsEditFragment_MembersInjector implements MembersInjector<DeviceNotificationsEditFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  // Only stores the Providers; none is resolved until injectMembers runs.
  public DeviceNotificationsEditFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<DeviceNotificationsEditFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    return new DeviceNotificationsEditFragment_MembersInjector(senseAnalyticsProvider, dateUtilProvider, deviceRepositoryProvider, themeProvider);
  }

  // Calling this again on the same fragment overwrites every field with whatever the Providers
  // return at that time.
  @Override
  public void injectMembers(DeviceNotificationsEditFragment instance) {
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Assigns without a null check, so a null argument leaves the field null. The two injectors
  // below behave the same way.
  public static void injectDateUtil(DeviceNotificationsEditFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectDeviceRepository(DeviceNotificationsEditFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(DeviceNotificationsEditFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
