/*
 * Builds MFAViewModel instances for Dagger. get() takes an AccountManager from the stored Provider
 * on every call and passes it to newInstance, so each call returns a new view model. The provider
 * decides whether the AccountManager is shared between calls.
 */
package com.brasarix.androidclient.ui.access.mfa;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MFAViewModel_Factory implements Factory<MFAViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  public MFAViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MFAViewModel get() {
    return newInstance(accountManagerProvider.get());
  }

  public static MFAViewModel_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new MFAViewModel_Factory(accountManagerProvider);
  }

  public static MFAViewModel newInstance(AccountManager accountManager) {
    return new MFAViewModel(accountManager);
  }
}
