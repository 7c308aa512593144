/*
 * Dagger factory that creates IntegrationDeletedBroadcasts from a Context supplied by a provider.
 */
package com.brasarix.androidclient.useCase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrationDeletedBroadcasts_Factory implements Factory<IntegrationDeletedBroadcasts> {
  private final Provider<Context> contextProvider;

  public IntegrationDeletedBroadcasts_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrationDeletedBroadcasts get() {
    // Which Context arrives is decided by the binding behind contextProvider; this factory passes
    // it through unchanged, resolving it again on each call.
    return newInstance(contextProvider.get());
  }

  public static IntegrationDeletedBroadcasts_Factory create(
      Provider<Context> contextProvider) {
    return new IntegrationDeletedBroadcasts_Factory(contextProvider);
  }

  public static IntegrationDeletedBroadcasts newInstance(Context context) {
    return new IntegrationDeletedBroadcasts(context);
  }
}
