/*
 * Builds ChangeEmailViewModel instances from an AccountManager provider and an Apache Commons
 * EmailValidator provider. get resolves both in that order and hands them to newInstance, which
 * calls the constructor. create wraps the providers without resolving them.
 */
package com.brasarix.androidclient.ui.settings.account.email;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.apache.commons.validator.routines.EmailValidator;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public ChangeEmailViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // A new view model is made on every call; only the providers decide whether the AccountManager
    // and validator are shared.
    return newInstance(accountManagerProvider.get(), emailValidatorProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new ChangeEmailViewModel_Factory(accountManagerProvider, emailValidatorProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through providers.
   */
  public static ChangeEmailViewModel newInstance(AccountManager accountManager,
      EmailValidator emailValidator) {
    return new ChangeEmailViewModel(accountManager, emailValidator);
  }
}
