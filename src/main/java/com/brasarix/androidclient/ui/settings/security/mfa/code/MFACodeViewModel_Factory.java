/*
 * Dagger factory that builds MFACodeViewModel from two providers. The providers are stored at
 * construction, and each get() resolves them and passes the results through newInstance to the
 * view model constructor. create() only wraps the providers, while newInstance serves callers that
 * already hold the dependencies.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code;

import com.brasarix.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MFACodeViewModel_Factory implements Factory<MFACodeViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MFACodeViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MFACodeViewModel get() {
    // Both providers are queried on every get() rather than once in the constructor, so whether
    // the AccountManager or dispatcher is shared across view models depends on how those providers
    // are scoped.
    return newInstance(accountManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static MFACodeViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MFACodeViewModel_Factory(accountManagerProvider, ioDispatcherProvider);
  }

  public static MFACodeViewModel newInstance(AccountManager accountManager,
      CoroutineDispatcher ioDispatcher) {
    return new MFACodeViewModel(accountManager, ioDispatcher);
  }
}
