/*
 * Builds ChangePasswordViewModel instances for Dagger: get() pulls an AccountManager from the
 * stored provider and passes it to newInstance, which calls the view model's constructor directly.
 */
package com.brasarix.androidclient.ui.settings.account.password;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The provider is asked again on every get(), so each view model gets whatever AccountManager
    // the provider's scope yields.
    return newInstance(accountManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new ChangePasswordViewModel_Factory(accountManagerProvider);
  }

  public static ChangePasswordViewModel newInstance(AccountManager accountManager) {
    return new ChangePasswordViewModel(accountManager);
  }
}
