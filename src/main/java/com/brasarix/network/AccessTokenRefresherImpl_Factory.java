/*
 * Builds AccessTokenRefresherImpl for Dagger from an AccessTokenProviderImpl and an
 * AccessTokenApi. get asks both providers for a value on every call, token provider first, and
 * passes them to newInstance, so each call yields a new refresher.
 */
package com.brasarix.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenRefresherImpl_Factory implements Factory<AccessTokenRefresherImpl> {
  /**
   * Typed to the concrete AccessTokenProviderImpl, not to the AccessTokenProvider interface that
   * other factories in this package ask for.
   */
  private final Provider<AccessTokenProviderImpl> accessTokenProvider;

  private final Provider<AccessTokenApi> accessTokenApiProvider;

  public AccessTokenRefresherImpl_Factory(Provider<AccessTokenProviderImpl> accessTokenProvider,
      Provider<AccessTokenApi> accessTokenApiProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.accessTokenApiProvider = accessTokenApiProvider;
  }

  @Override
  public AccessTokenRefresherImpl get() {
    return newInstance(accessTokenProvider.get(), accessTokenApiProvider.get());
  }

  public static AccessTokenRefresherImpl_Factory create(
      Provider<AccessTokenProviderImpl> accessTokenProvider,
      Provider<AccessTokenApi> accessTokenApiProvider) {
    return new AccessTokenRefresherImpl_Factory(accessTokenProvider, accessTokenApiProvider);
  }

  public static AccessTokenRefresherImpl newInstance(AccessTokenProviderImpl accessTokenProvider,
      AccessTokenApi accessTokenApi) {
    return new AccessTokenRefresherImpl(accessTokenProvider, accessTokenApi);
  }
}
