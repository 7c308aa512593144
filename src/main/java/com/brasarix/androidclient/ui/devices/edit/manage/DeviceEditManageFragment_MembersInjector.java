/*
 * Fills the injectable fields of a DeviceEditManageFragment from eight Providers handed in at
 * construction. injectMembers pulls one value from each Provider on every call, so whether the
 * fragment gets a fresh or a shared instance depends on how each Provider is bound. The analytics
 * field declared on the base fragment is set first through BaseFragment_MembersInjector. The seven
 * fragment-level fields follow in a fixed order. The static inject methods let other code set any
 * single field directly, which works because the fragment fields are assigned from this package.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.device.IsDeviceDeletable;
import com.brasarix.date.DateUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceEditManageFragment_MembersInjector implements MembersInjector<DeviceEditManageFragment> {
  // Supplies the analytics dispatcher, which is written through BaseFragment_MembersInjector
  // rather than by a setter in this class.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  // Supplies the factory the fragment uses to build its view model from runtime arguments. Holding
  // a Provider means nothing is created until injection.
  private final Provider<DeviceEditManageViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<IsDeviceDeletable> isDeviceDeletableProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<URLUtil> urlUtilProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  // Only stores the Providers without calling them, so no dependency is resolved before
  // injectMembers runs.
  public DeviceEditManageFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<DeviceEditManageViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<IsDeviceDeletable> isDeviceDeletableProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<URLUtil> urlUtilProvider, Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.isDeviceDeletableProvider = isDeviceDeletableProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
  }

  // Static entry point equivalent to the constructor, taking the eight Providers in the same
  // order.
  public static MembersInjector<DeviceEditManageFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<DeviceEditManageViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<IsDeviceDeletable> isDeviceDeletableProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<URLUtil> urlUtilProvider, Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Theme> themeProvider) {
    return new DeviceEditManageFragment_MembersInjector(senseAnalyticsProvider, viewModelAssistedFactoryProvider, isDeviceDeletableProvider, senseStringsProvider, dateUtilProvider, urlUtilProvider, deviceRepositoryProvider, themeProvider);
  }

  // Resolves each Provider once per call and writes the result into the fragment. Calling it twice
  // on the same fragment replaces every field with whatever the Providers return the second time.
  @Override
  public void injectMembers(DeviceEditManageFragment instance) {
    // Analytics is routed through the base-fragment injector because that field is declared above
    // this fragment, in the class that helper serves.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectIsDeviceDeletable(instance, isDeviceDeletableProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Each static injector writes one field with no null check, so passing null leaves that fragment
  // field null.
  public static void injectViewModelAssistedFactory(DeviceEditManageFragment instance,
      DeviceEditManageViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static void injectIsDeviceDeletable(DeviceEditManageFragment instance,
      IsDeviceDeletable isDeviceDeletable) {
    instance.isDeviceDeletable = isDeviceDeletable;
  }

  public static void injectSenseStrings(DeviceEditManageFragment instance,
      SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectDateUtil(DeviceEditManageFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUrlUtil(DeviceEditManageFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }

  public static void injectDeviceRepository(DeviceEditManageFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(DeviceEditManageFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
