/*
 * Builds URLUtilImpl from an AccountManager, an AppSettings and a SenseSettings. The AppSettings
 * is the type that AppSettings_Factory produces. get resolves the three providers in constructor
 * order on every call, and newInstance does the construction, so the factory keeps no state beyond
 * its providers.
 */
package com.brasarix.androidclient.util;

import com.brasarix.account.AccountManager;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLUtilImpl_Factory implements Factory<URLUtilImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public URLUtilImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<SenseSettings> senseSettingsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  /**
   * Providers are resolved left to right, account manager first and SenseSettings last. A new
   * URLUtilImpl results each time, unless the providers themselves return shared objects.
   */
  @Override
  public URLUtilImpl get() {
    return newInstance(accountManagerProvider.get(), appSettingsProvider.get(), senseSettingsProvider.get());
  }

  public static URLUtilImpl_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<SenseSettings> senseSettingsProvider) {
    return new URLUtilImpl_Factory(accountManagerProvider, appSettingsProvider, senseSettingsProvider);
  }

  /**
   * The argument order must match the URLUtilImpl constructor, because AppSettings and
   * SenseSettings arrive as separate parameters.
   */
  public static URLUtilImpl newInstance(AccountManager accountManager, AppSettings appSettings,
      SenseSettings senseSettings) {
    return new URLUtilImpl(accountManager, appSettings, senseSettings);
  }
}
