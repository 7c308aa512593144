/*
 * Supplies the NetworkConfig by taking an Android Context from its provider on each get() and
 * passing it to the RepositoriesModule singleton. If the module returns null, an exception is
 * thrown and nothing enters the graph.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import com.brasarix.network.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideNetworkConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConfig get() {
    return provideNetworkConfig(contextProvider.get());
  }

  public static RepositoriesModule_ProvideNetworkConfigFactory create(
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideNetworkConfigFactory(contextProvider);
  }

  /**
   * Static entry point for callers that have already resolved the Context; it bypasses the
   * provider but keeps the same null check.
   */
  public static NetworkConfig provideNetworkConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideNetworkConfig(context));
  }
}
