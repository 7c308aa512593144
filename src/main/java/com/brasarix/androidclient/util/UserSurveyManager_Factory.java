/*
 * Builds UserSurveyManager from an AccountManager, an AppSettings and an application Context. get
 * resolves the providers and passes their values to newInstance, which calls the constructor.
 * create only wraps providers, so building a factory does not touch any dependency until get runs.
 */
package com.brasarix.androidclient.util;

import android.content.Context;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSurveyManager_Factory implements Factory<UserSurveyManager> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Supplies the Context passed third to the UserSurveyManager constructor under the name
   * appContext.
   */
  private final Provider<Context> appContextProvider;

  public UserSurveyManager_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<Context> appContextProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Each call resolves account manager, settings and context in that order and returns a new
   * UserSurveyManager. Nothing is cached between calls.
   */
  @Override
  public UserSurveyManager get() {
    return newInstance(accountManagerProvider.get(), appSettingsProvider.get(), appContextProvider.get());
  }

  public static UserSurveyManager_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<Context> appContextProvider) {
    return new UserSurveyManager_Factory(accountManagerProvider, appSettingsProvider, appContextProvider);
  }

  public static UserSurveyManager newInstance(AccountManager accountManager, AppSettings appSettings,
      Context appContext) {
    return new UserSurveyManager(accountManager, appSettings, appContext);
  }
}
