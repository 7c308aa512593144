/*
 * Builds a new GetAppName on each get() call, passing it the Context that the injected provider
 * returns at that moment.
 */
package com.brasarix.utils.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppName_Factory implements Factory<GetAppName> {
  private final Provider<Context> contextProvider;

  public GetAppName_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAppName get() {
    return newInstance(contextProvider.get());
  }

  public static GetAppName_Factory create(Provider<Context> contextProvider) {
    return new GetAppName_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, skipping the provider.
   */
  public static GetAppName newInstance(Context context) {
    return new GetAppName(context);
  }
}
