/*
 * Builds PMJobQueue for Dagger: get() resolves the API client from its provider at call time and
 * constructs a new queue on every call.
 */
package com.brasarix.androidclient.repositories.recent_support;

import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PMJobQueue_Factory implements Factory<PMJobQueue> {
  private final Provider<SenseApiClient> senseApiClientProvider;

  public PMJobQueue_Factory(Provider<SenseApiClient> senseApiClientProvider) {
    this.senseApiClientProvider = senseApiClientProvider;
  }

  @Override
  public PMJobQueue get() {
    return newInstance(senseApiClientProvider.get());
  }

  public static PMJobQueue_Factory create(Provider<SenseApiClient> senseApiClientProvider) {
    return new PMJobQueue_Factory(senseApiClientProvider);
  }

  /**
   * create and newInstance are static, so callers can build the factory or the queue directly.
   */
  public static PMJobQueue newInstance(SenseApiClient senseApiClient) {
    return new PMJobQueue(senseApiClient);
  }
}
