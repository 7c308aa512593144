/*
 * Fills the injected fields of DeviceEditFragment from three Dagger providers. injectMembers takes
 * one value from each provider. It writes the analytics dispatcher through the base fragment's
 * injector, then writes the repository and theme through this class's static methods.
 */
package com.brasarix.androidclient.ui.devices.edit;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceEditFragment_MembersInjector implements MembersInjector<DeviceEditFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  public DeviceEditFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<DeviceEditFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    return new DeviceEditFragment_MembersInjector(senseAnalyticsProvider, deviceRepositoryProvider, themeProvider);
  }

  @Override
  public void injectMembers(DeviceEditFragment instance) {
    // The superclass field is filled first, then the fragment's own fields. get() is called on
    // every injection, so whether instances are shared depends on each provider's scope.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  public static void injectDeviceRepository(DeviceEditFragment instance,
      DeviceRepository deviceRepository) {
    // Writes the field directly from this class, so deviceRepository and theme on
    // DeviceEditFragment cannot be private.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(DeviceEditFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
