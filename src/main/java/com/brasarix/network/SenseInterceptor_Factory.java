/*
 * Builds SenseInterceptor for Dagger from a NetworkConfig, an AccessTokenProvider, SenseSettings,
 * a Context and a deferred SessionManager. get resolves four of the providers at once. It wraps
 * the SessionManager provider in a Lazy, so no SessionManager is requested while the interceptor
 * is built. Each get creates a new interceptor with its own Lazy.
 */
package com.brasarix.network;

import android.content.Context;

import com.brasarix.settings.SenseSettings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseInterceptor_Factory implements Factory<SenseInterceptor> {
  private final Provider<NetworkConfig> configProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  /**
   * Held as a raw provider; it is never called directly here, only handed to DoubleCheck.lazy in
   * get.
   */
  private final Provider<SessionManager> sessionManagerInjectorProvider;

  private final Provider<Context> contextProvider;

  public SenseInterceptor_Factory(Provider<NetworkConfig> configProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SessionManager> sessionManagerInjectorProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.sessionManagerInjectorProvider = sessionManagerInjectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SenseInterceptor get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
    // result under a lock, so later gets on the same Lazy return the same SessionManager. A fresh
    // Lazy is made for every interceptor.
    return newInstance(configProvider.get(), accessTokenProvider.get(), senseSettingsProvider.get(), DoubleCheck.lazy(sessionManagerInjectorProvider), contextProvider.get());
  }

  public static SenseInterceptor_Factory create(Provider<NetworkConfig> configProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<SessionManager> sessionManagerInjectorProvider,
      Provider<Context> contextProvider) {
    return new SenseInterceptor_Factory(configProvider, accessTokenProvider, senseSettingsProvider, sessionManagerInjectorProvider, contextProvider);
  }

  /**
   * Accepts an already built Lazy, so a caller outside Dagger decides when the SessionManager is
   * created.
   */
  public static SenseInterceptor newInstance(NetworkConfig config,
      AccessTokenProvider accessTokenProvider, SenseSettings senseSettings,
      Lazy<SessionManager> sessionManagerInjector, Context context) {
    return new SenseInterceptor(config, accessTokenProvider, senseSettings, sessionManagerInjector, context);
  }
}
