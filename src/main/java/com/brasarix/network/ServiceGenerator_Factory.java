/*
 * Builds ServiceGenerator for Dagger from the OkHttpClient and Json instances returned by its two
 * providers. get fetches the client first and then the Json, and passes both to newInstance, which
 * calls the constructor. Every get therefore makes a new ServiceGenerator and calls both providers
 * again.
 */
package com.brasarix.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ServiceGenerator_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ServiceGenerator get() {
    return newInstance(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static ServiceGenerator_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    return new ServiceGenerator_Factory(okHttpClientProvider, jsonProvider);
  }

  public static ServiceGenerator newInstance(OkHttpClient okHttpClient, Json json) {
    return new ServiceGenerator(okHttpClient, json);
  }
}
