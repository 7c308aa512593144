/*
 * Sets four dependency fields of a SenseFirebaseMessagingService from Dagger Providers. create, or
 * the constructor, stores the Providers. injectMembers resolves each one with get, in the order
 * analytics, account manager, settings, account service API, and passes the result to a static
 * setter that assigns the field. Each call fetches values from the Providers again rather than
 * reusing earlier ones.
 */
package com.brasarix.androidclient;

import com.brasarix.account.AccountManager;
import com.brasarix.account.AccountServiceApi;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.settings.SenseSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SenseFirebaseMessagingService_MembersInjector implements MembersInjector<SenseFirebaseMessagingService> {
  // Read only in injectMembers; creating this injector does not resolve any dependency.
  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<AccountServiceApi> accountServiceApiProvider;

  public SenseFirebaseMessagingService_MembersInjector(
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<AccountServiceApi> accountServiceApiProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.accountServiceApiProvider = accountServiceApiProvider;
  }

  public static MembersInjector<SenseFirebaseMessagingService> create(
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<AccountServiceApi> accountServiceApiProvider) {
    return new SenseFirebaseMessagingService_MembersInjector(senseAnalyticsProvider, accountManagerProvider, senseSettingsProvider, accountServiceApiProvider);
  }

  // If a get throws, the fields earlier in this order stay set and the later ones are left unset.
  @Override
  public void injectMembers(SenseFirebaseMessagingService instance) {
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectAccountServiceApi(instance, accountServiceApiProvider.get());
  }

  // Assigns the field directly, so the service field must be visible in this package and not
  // private; the setter can also be used alone.
  public static void injectSenseAnalytics(SenseFirebaseMessagingService instance,
      SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }

  public static void injectAccountManager(SenseFirebaseMessagingService instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectSenseSettings(SenseFirebaseMessagingService instance,
      SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  public static void injectAccountServiceApi(SenseFirebaseMessagingService instance,
      AccountServiceApi accountServiceApi) {
    instance.accountServiceApi = accountServiceApi;
  }
}
