/*
 * Builds ReveloMeterApiClientImpl for dependency injection from an OkHttpClient, the SenseSettings
 * and a MeterApiLoggingInterceptor. create() stores the three providers, and get() resolves each
 * one at request time before newInstance passes them to the constructor in that same order.
 */
package com.brasarix.meter;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReveloMeterApiClientImpl_Factory implements Factory<ReveloMeterApiClientImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<MeterApiLoggingInterceptor> meterApiLoggingInterceptorProvider;

  public ReveloMeterApiClientImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<MeterApiLoggingInterceptor> meterApiLoggingInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.meterApiLoggingInterceptorProvider = meterApiLoggingInterceptorProvider;
  }

  @Override
  public ReveloMeterApiClientImpl get() {
    // Each get() constructs a new client; whether the HTTP client, settings and interceptor are
    // shared between clients depends on the providers given to create().
    return newInstance(okHttpClientProvider.get(), senseSettingsProvider.get(), meterApiLoggingInterceptorProvider.get());
  }

  public static ReveloMeterApiClientImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SenseSettings> senseSettingsProvider,
      Provider<MeterApiLoggingInterceptor> meterApiLoggingInterceptorProvider) {
    return new ReveloMeterApiClientImpl_Factory(okHttpClientProvider, senseSettingsProvider, meterApiLoggingInterceptorProvider);
  }

  public static ReveloMeterApiClientImpl newInstance(OkHttpClient okHttpClient,
      SenseSettings senseSettings, MeterApiLoggingInterceptor meterApiLoggingInterceptor) {
    return new ReveloMeterApiClientImpl(okHttpClient, senseSettings, meterApiLoggingInterceptor);
  }
}
