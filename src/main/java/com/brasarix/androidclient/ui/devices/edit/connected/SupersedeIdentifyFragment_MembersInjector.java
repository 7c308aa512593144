/*
 * Fills the injected fields of a SupersedeIdentifyFragment. injectMembers reads each of its four
 * providers once and assigns the results: the analytics dispatcher is delegated to
 * BaseFragment_MembersInjector, while the URL utility, device repository and theme are written
 * straight into the fragment's fields by this class's static inject methods. create and the static
 * inject methods let other wiring build the injector or set a single field without an instance,
 * and the fields must not be private for these direct writes to work.
 */
package com.brasarix.androidclient.ui.devices.edit.connected;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupersedeIdentifyFragment_MembersInjector implements MembersInjector<SupersedeIdentifyFragment> {
  // Provides the SenseAnalyticsDispatcher that BaseFragment_MembersInjector assigns, not a field
  // written by this class.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  public SupersedeIdentifyFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<SupersedeIdentifyFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<URLUtil> urlUtilProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider) {
    return new SupersedeIdentifyFragment_MembersInjector(senseAnalyticsProvider, urlUtilProvider, deviceRepositoryProvider, themeProvider);
  }

  @Override
  public void injectMembers(SupersedeIdentifyFragment instance) {
    // The base-class member is set first, then the fragment's own fields; each provider is queried
    // once per injectMembers call.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // InjectedFieldSignature names the exact field this method writes.
  @InjectedFieldSignature("com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment.urlUtil")
  public static void injectUrlUtil(SupersedeIdentifyFragment instance, URLUtil urlUtil) {
    // Plain field assignment with no null check, so whatever the provider returned is stored as
    // is.
    instance.urlUtil = urlUtil;
  }

  @InjectedFieldSignature("com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment.deviceRepository")
  public static void injectDeviceRepository(SupersedeIdentifyFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  @InjectedFieldSignature("com.brasarix.androidclient.ui.devices.edit.connected.SupersedeIdentifyFragment.theme")
  public static void injectTheme(SupersedeIdentifyFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
