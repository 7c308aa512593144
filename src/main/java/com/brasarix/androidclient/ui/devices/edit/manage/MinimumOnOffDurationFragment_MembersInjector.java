/*
 * Dagger members injector for MinimumOnOffDurationFragment. It stores one Provider per dependency
 * and, in injectMembers, takes a value from each and assigns it to the fragment. The analytics
 * dispatcher is passed to BaseFragment_MembersInjector, while the static inject methods here write
 * the fragment's own fields directly and can also be called one at a time.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimumOnOffDurationFragment_MembersInjector implements MembersInjector<MinimumOnOffDurationFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  public MinimumOnOffDurationFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Same as the constructor; the providers are stored, not called, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<MinimumOnOffDurationFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    return new MinimumOnOffDurationFragment_MembersInjector(senseAnalyticsProvider, senseStringsProvider, urlUtilProvider, deviceRepositoryProvider, themeProvider);
  }

  @Override
  public void injectMembers(MinimumOnOffDurationFragment instance) {
    // Each Provider.get runs once per call, in this order: analytics through the base injector,
    // then strings, URL utility, repository and theme. A provider that throws leaves the fields
    // after it unassigned.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  public static void injectSenseStrings(MinimumOnOffDurationFragment instance,
      SenseStrings senseStrings) {
    // A direct field write, which works because the fragment is in the same package and the field
    // is not private.
    instance.senseStrings = senseStrings;
  }

  public static void injectUrlUtil(MinimumOnOffDurationFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectDeviceRepository(MinimumOnOffDurationFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(MinimumOnOffDurationFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
