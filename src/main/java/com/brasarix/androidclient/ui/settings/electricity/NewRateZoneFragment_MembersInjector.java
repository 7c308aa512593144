/*
 * Fills the injected fields of a NewRateZoneFragment from six Dagger providers. create and the
 * constructor only store the providers. injectMembers then calls get on each provider in turn and
 * passes the value to a static method that assigns the matching field. The analytics dispatcher is
 * set through BaseFragment_MembersInjector rather than through a method of this class, while the
 * other five fields are assigned here directly.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.date.DateUtil;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SenseApiClient;
import com.brasarix.strings.util.FormatUtil;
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
public final class NewRateZoneFragment_MembersInjector implements MembersInjector<NewRateZoneFragment> {
  // Providers are held instead of values, so each injectMembers call asks for instances again;
  // whether those are new or shared depends on each provider's scope.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseApiClient> senseApiClientProvider;

  private final Provider<Theme> themeProvider;

  public NewRateZoneFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<SenseApiClient> senseApiClientProvider,
      Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseApiClientProvider = senseApiClientProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<NewRateZoneFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<SenseApiClient> senseApiClientProvider,
      Provider<Theme> themeProvider) {
    return new NewRateZoneFragment_MembersInjector(senseAnalyticsProvider, accountManagerProvider, dateUtilProvider, formatUtilProvider, senseApiClientProvider, themeProvider);
  }

  @Override
  public void injectMembers(NewRateZoneFragment instance) {
    // The base-class field is set first, then this class's own fields; each provider is asked
    // exactly once per call.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
    injectSenseApiClient(instance, senseApiClientProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  // Each static injector assigns the field directly with no null check. Because of the direct
  // assignment, these fields on NewRateZoneFragment cannot be private.
  public static void injectAccountManager(NewRateZoneFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectDateUtil(NewRateZoneFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectFormatUtil(NewRateZoneFragment instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectSenseApiClient(NewRateZoneFragment instance,
      SenseApiClient senseApiClient) {
    instance.senseApiClient = senseApiClient;
  }

  public static void injectTheme(NewRateZoneFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
