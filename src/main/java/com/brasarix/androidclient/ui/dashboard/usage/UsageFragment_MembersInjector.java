/*
 * Fills a UsageFragment's fields using Dagger. The constructor stores eight providers.
 * injectMembers asks each provider for a value and writes it into the fragment: first the
 * analytics dispatcher through BaseFragment_MembersInjector, then seven fields of the fragment
 * itself. The static inject methods each set one field and can be called on their own. Fields are
 * assigned directly, so they must not be private to this package.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.util.DrawableUtilWrapper;
import com.brasarix.date.DateUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  // One provider for each injected field. get() is called on each during every injectMembers call,
  // so provider scoping decides whether fragments share instances.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<DrawableUtilWrapper> drawableUtilWrapperProvider;

  private final Provider<Theme> themeProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public UsageFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<DrawableUtilWrapper> drawableUtilWrapperProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.drawableUtilWrapperProvider = drawableUtilWrapperProvider;
    this.themeProvider = themeProvider;
  }

  // Static entry point that builds the injector from the same eight providers, in the same order
  // as the constructor.
  public static MembersInjector<UsageFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<DrawableUtilWrapper> drawableUtilWrapperProvider, Provider<Theme> themeProvider) {
    return new UsageFragment_MembersInjector(senseAnalyticsProvider, accountManagerProvider, deviceRepositoryProvider, dateUtilProvider, senseStringsProvider, formatUtilProvider, drawableUtilWrapperProvider, themeProvider);
  }

  // Sets the inherited field first, then the fragment's own fields in declaration order. Each
  // value comes from a new provider get() call, so calling this again on the same fragment
  // overwrites every field.
  @Override
  public void injectMembers(UsageFragment instance) {
    // The analytics dispatcher belongs to the base fragment, so its setter lives in
    // BaseFragment_MembersInjector rather than here.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectDrawableUtilWrapper(instance, drawableUtilWrapperProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Each static setter assigns one field with no null check, so passing null leaves that field
  // null.
  public static void injectAccountManager(UsageFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDeviceRepository(UsageFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectDateUtil(UsageFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectSenseStrings(UsageFragment instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectFormatUtil(UsageFragment instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectDrawableUtilWrapper(UsageFragment instance,
      DrawableUtilWrapper drawableUtilWrapper) {
    instance.drawableUtilWrapper = drawableUtilWrapper;
  }

  public static void injectTheme(UsageFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
