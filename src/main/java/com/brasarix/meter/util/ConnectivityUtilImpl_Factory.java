/*
 * Builds ConnectivityUtilImpl for dependency injection from a Context provider, whose value is
 * resolved on each get() and passed to the constructor, so every call returns a new instance.
 */
package com.brasarix.meter.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityUtilImpl_Factory implements Factory<ConnectivityUtilImpl> {
  private final Provider<Context> appContextProvider;

  public ConnectivityUtilImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityUtilImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static ConnectivityUtilImpl_Factory create(Provider<Context> appContextProvider) {
    return new ConnectivityUtilImpl_Factory(appContextProvider);
  }

  public static ConnectivityUtilImpl newInstance(Context appContext) {
    return new ConnectivityUtilImpl(appContext);
  }
}
