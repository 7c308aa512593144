/*
 * Dagger factory that builds MFASetupViewModel from three providers: a URL-handling use case, an
 * IO dispatcher and a SavedStateHandle. Each get() resolves all three and passes them through
 * newInstance to the constructor, in that order. create() only wraps the providers, and
 * newInstance serves callers that already hold the dependencies.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.utils.usecase.CanHandleURL;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MFASetupViewModel_Factory implements Factory<MFASetupViewModel> {
  private final Provider<CanHandleURL> canHandleURLProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MFASetupViewModel_Factory(Provider<CanHandleURL> canHandleURLProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.canHandleURLProvider = canHandleURLProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MFASetupViewModel get() {
    // All three providers are queried on every call. The SavedStateHandle therefore comes from
    // whatever handle the provider supplies for this view model instance, and can carry the
    // "mfaSetup" navigation argument.
    return newInstance(canHandleURLProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static MFASetupViewModel_Factory create(Provider<CanHandleURL> canHandleURLProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MFASetupViewModel_Factory(canHandleURLProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static MFASetupViewModel newInstance(CanHandleURL canHandleURL,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new MFASetupViewModel(canHandleURL, ioDispatcher, savedStateHandle);
  }
}
