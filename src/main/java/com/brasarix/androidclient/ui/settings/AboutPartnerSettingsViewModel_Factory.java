/*
 * Builds AboutPartnerSettingsViewModel for Dagger. Each get() resolves the AccountManager from its
 * provider and constructs a new view model, so no instance is cached here.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPartnerSettingsViewModel_Factory implements Factory<AboutPartnerSettingsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  public AboutPartnerSettingsViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AboutPartnerSettingsViewModel get() {
    return newInstance(accountManagerProvider.get());
  }

  public static AboutPartnerSettingsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new AboutPartnerSettingsViewModel_Factory(accountManagerProvider);
  }

  /**
   * Static path that skips the provider, so a caller that already holds an AccountManager can
   * build the view model directly.
   */
  public static AboutPartnerSettingsViewModel newInstance(AccountManager accountManager) {
    return new AboutPartnerSettingsViewModel(accountManager);
  }
}
