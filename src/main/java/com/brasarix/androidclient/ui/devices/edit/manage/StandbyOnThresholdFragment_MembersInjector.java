/*
 * Dagger members injector for StandbyOnThresholdFragment. Four Providers are stored at
 * construction and read only in injectMembers, which passes the analytics dispatcher to
 * BaseFragment_MembersInjector. It then writes strings, repository and theme into the fragment's
 * fields through the static helpers, which can also be called alone.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandbyOnThresholdFragment_MembersInjector implements MembersInjector<StandbyOnThresholdFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  public StandbyOnThresholdFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<StandbyOnThresholdFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    // Creating the injector resolves nothing; the Providers are called only from injectMembers.
    return new StandbyOnThresholdFragment_MembersInjector(senseAnalyticsProvider, senseStringsProvider, deviceRepositoryProvider, themeProvider);
  }

  @Override
  public void injectMembers(StandbyOnThresholdFragment instance) {
    // Values are obtained in this order; if a Provider throws, the fields after it stay
    // unassigned.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  public static void injectSenseStrings(StandbyOnThresholdFragment instance,
      SenseStrings senseStrings) {
    // A direct field write, so the field must stay reachable from this package.
    instance.senseStrings = senseStrings;
  }

  public static void injectDeviceRepository(StandbyOnThresholdFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(StandbyOnThresholdFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
