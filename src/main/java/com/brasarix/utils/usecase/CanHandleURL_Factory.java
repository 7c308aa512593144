/*
 * Builds a new CanHandleURL on each get() call, passing it the Context that the injected provider
 * returns at that moment.
 */
package com.brasarix.utils.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanHandleURL_Factory implements Factory<CanHandleURL> {
  private final Provider<Context> contextProvider;

  public CanHandleURL_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CanHandleURL get() {
    return newInstance(contextProvider.get());
  }

  public static CanHandleURL_Factory create(Provider<Context> contextProvider) {
    return new CanHandleURL_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, skipping the provider.
   */
  public static CanHandleURL newInstance(Context context) {
    return new CanHandleURL(context);
  }
}
