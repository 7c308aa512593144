/*
 * Builds SupportSettingsViewModel instances: get pulls an AccountManager from the provider and
 * passes it to newInstance, which calls the constructor. Callers that already hold an
 * AccountManager can call newInstance directly and skip the provider.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportSettingsViewModel_Factory implements Factory<SupportSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  public SupportSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SupportSettingsViewModel get() {
    return newInstance(accountManagerProvider.get());
  }

  public static SupportSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new SupportSettingsViewModel_Factory(accountManagerProvider);
  }

  public static SupportSettingsViewModel newInstance(AccountManager accountManager) {
    return new SupportSettingsViewModel(accountManager);
  }
}
