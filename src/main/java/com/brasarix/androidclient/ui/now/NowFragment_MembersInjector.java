/*
 * Fills NowFragment's injected fields with values from seven Dagger providers. The constructor, or
 * the equivalent static create, keeps the providers, and each injectMembers call asks every
 * provider for a value once and passes it to a static setter that writes the field directly. The
 * analytics dispatcher is set through BaseFragment_MembersInjector first, then the six fields
 * assigned in this class follow. The static setters can also be called on their own to set a
 * single field without any provider.
 */
package com.brasarix.androidclient.ui.now;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NowFragment_MembersInjector implements MembersInjector<NowFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DataChangeManager> dataChangeManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<DrawableUtil> drawableUtilProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public NowFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider,
      Provider<DrawableUtil> drawableUtilProvider, Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dataChangeManagerProvider = dataChangeManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.themeProvider = themeProvider;
    this.drawableUtilProvider = drawableUtilProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  // Static factory taking the same providers as the constructor; it adds no checks of its own.
  public static MembersInjector<NowFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DataChangeManager> dataChangeManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Theme> themeProvider,
      Provider<DrawableUtil> drawableUtilProvider, Provider<URLUtil> urlUtilProvider) {
    return new NowFragment_MembersInjector(senseAnalyticsProvider, accountManagerProvider, dataChangeManagerProvider, deviceRepositoryProvider, themeProvider, drawableUtilProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(NowFragment instance) {
    // Each provider's get runs exactly once per call, in this order, so any work a provider does
    // happens during injection and not later.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectDataChangeManager(instance, dataChangeManagerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTheme(instance, themeProvider.get());
    injectDrawableUtil(instance, drawableUtilProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // Assigns the field directly, so the field cannot be private in NowFragment; no null check is
  // made on the value.
  public static void injectAccountManager(NowFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDataChangeManager(NowFragment instance,
      DataChangeManager dataChangeManager) {
    instance.dataChangeManager = dataChangeManager;
  }

  public static void injectDeviceRepository(NowFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTheme(NowFragment instance, Theme theme) {
    instance.theme = theme;
  }

  public static void injectDrawableUtil(NowFragment instance, DrawableUtil drawableUtil) {
    instance.drawableUtil = drawableUtil;
  }

  public static void injectUrlUtil(NowFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
