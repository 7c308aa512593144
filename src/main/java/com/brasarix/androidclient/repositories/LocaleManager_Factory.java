/*
 * Dagger factory that builds a LocaleManager from the coroutine scope its provider supplies; get
 * asks the provider on every call, so each call returns a new LocaleManager.
 */
package com.brasarix.androidclient.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<CoroutineScope> ioScopeProvider;

  public LocaleManager_Factory(Provider<CoroutineScope> ioScopeProvider) {
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public LocaleManager get() {
    return newInstance(ioScopeProvider.get());
  }

  public static LocaleManager_Factory create(Provider<CoroutineScope> ioScopeProvider) {
    return new LocaleManager_Factory(ioScopeProvider);
  }

  public static LocaleManager newInstance(CoroutineScope ioScope) {
    return new LocaleManager(ioScope);
  }
}
