/*
 * Produces the OkHttpClient for Dagger by passing four injected parts to
 * NetworkingModule.providesOkHttpClient: the SenseInterceptor, TokenAuthenticator, SenseSettings
 * and Logger. The factory only holds providers, and nothing is resolved until get. get asks each
 * provider once and then calls the module, and every get repeats this whole sequence. Whether the
 * providers hand back new objects depends on how they are bound.
 */
package com.brasarix.network;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SenseInterceptor> senseInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkingModule_ProvidesOkHttpClientFactory(Provider<SenseInterceptor> senseInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Logger> loggerProvider) {
    this.senseInterceptorProvider = senseInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the interceptor is obtained before the
    // authenticator, settings and logger. A provider that throws stops the remaining providers
    // from being called.
    return providesOkHttpClient(senseInterceptorProvider.get(), tokenAuthenticatorProvider.get(), senseSettingsProvider.get(), loggerProvider.get());
  }

  public static NetworkingModule_ProvidesOkHttpClientFactory create(
      Provider<SenseInterceptor> senseInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Logger> loggerProvider) {
    return new NetworkingModule_ProvidesOkHttpClientFactory(senseInterceptorProvider, tokenAuthenticatorProvider, senseSettingsProvider, loggerProvider);
  }

  public static OkHttpClient providesOkHttpClient(SenseInterceptor senseInterceptor,
      TokenAuthenticator tokenAuthenticator, SenseSettings senseSettings, Logger logger) {
    // A null client from the module becomes a NullPointerException here rather than reaching the
    // services that use it.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.providesOkHttpClient(senseInterceptor, tokenAuthenticator, senseSettings, logger));
  }
}
