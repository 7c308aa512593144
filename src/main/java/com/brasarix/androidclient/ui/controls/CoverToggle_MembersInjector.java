/*
 * Fills the three injectable fields of a CoverToggle from Dagger providers. The constructor or
 * create captures one provider per dependency, and injectMembers calls each provider's get once
 * per call and hands the result to a static setter that writes the field directly. The public
 * static setters can also be called on their own to set a single field without going through the
 * providers.
 */
package com.brasarix.androidclient.ui.controls;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoverToggle_MembersInjector implements MembersInjector<CoverToggle> {
  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoverToggle_MembersInjector(Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<CoverToggle> create(
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppSettings> appSettingsProvider) {
    return new CoverToggle_MembersInjector(senseAnalyticsProvider, accountManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(CoverToggle instance) {
    // Each call asks the provider again, so whether toggles share an instance depends on how the
    // provider is bound, not on this class.
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  // Assigns the field directly, so CoverToggle must keep it non-private and visible within this
  // package for this to compile.
  public static void injectSenseAnalytics(CoverToggle instance, SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }

  public static void injectAccountManager(CoverToggle instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAppSettings(CoverToggle instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
