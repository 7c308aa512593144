/*
 * Builds a new SenseVersion on each get() call, passing it the Context that the injected provider
 * returns at that moment.
 */
package com.brasarix.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseVersion_Factory implements Factory<SenseVersion> {
  private final Provider<Context> contextProvider;

  public SenseVersion_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SenseVersion get() {
    return newInstance(contextProvider.get());
  }

  public static SenseVersion_Factory create(Provider<Context> contextProvider) {
    return new SenseVersion_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, skipping the provider.
   */
  public static SenseVersion newInstance(Context context) {
    return new SenseVersion(context);
  }
}
