/*
 * Fills the injected fields of a DeviceEditDetailsFragment from four providers. The constructor or
 * create() stores the providers, and injectMembers pulls one value from each and passes it to a
 * setter. The analytics dispatcher goes through BaseFragment_MembersInjector. The repository,
 * theme and drawable util are written straight into the fragment's own fields. The static setters
 * can also be called alone with a ready value, without any provider.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeviceEditDetailsFragment's injected fields, BaseFragment's first.
 */
public final class DeviceEditDetailsFragment_MembersInjector implements MembersInjector<DeviceEditDetailsFragment> {
  /**
   * Used only to feed the base fragment's injector; none of this class's own setters takes it.
   */
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  public DeviceEditDetailsFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider, Provider<DrawableUtil> drawableUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
    this.drawableUtilProvider = drawableUtilProvider;
  }

  public static MembersInjector<DeviceEditDetailsFragment> create(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider, Provider<DrawableUtil> drawableUtilProvider) {
    return new DeviceEditDetailsFragment_MembersInjector(senseAnalyticsProvider, deviceRepositoryProvider, themeProvider, drawableUtilProvider);
  }

  @Override
  public void injectMembers(DeviceEditDetailsFragment instance) {
    // Each provider is asked once per injectMembers call, and whether a fresh object comes back is
    // up to that provider. If a get() throws, the fields set before it stay set and the later ones
    // are left unset.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
  }

  /**
   * A plain assignment with no null check, so the field must be reachable from this package and
   * must not be private.
   */
  public static void injectDeviceRepository(DeviceEditDetailsFragment instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(DeviceEditDetailsFragment instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectDrawableUtil(DeviceEditDetailsFragment instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }
}
