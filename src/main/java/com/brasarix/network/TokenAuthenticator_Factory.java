/*
 * Builds TokenAuthenticator for Dagger from an AccessTokenProvider, which it resolves at once, and
 * from an AccessTokenRefresher and a SessionManager, which it defers. get wraps those two
 * providers in separate Lazy objects. Neither object is created while the authenticator is built,
 * only when the authenticator first calls get on it. Each get returns a new authenticator with new
 * Lazy wrappers.
 */
package com.brasarix.network;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<AccessTokenRefresher> accessTokenRefresherInjectorProvider;

  private final Provider<SessionManager> sessionManagerInjectorProvider;

  public TokenAuthenticator_Factory(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccessTokenRefresher> accessTokenRefresherInjectorProvider,
      Provider<SessionManager> sessionManagerInjectorProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.accessTokenRefresherInjectorProvider = accessTokenRefresherInjectorProvider;
    this.sessionManagerInjectorProvider = sessionManagerInjectorProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each DoubleCheck.lazy caches the first value its provider returns. The refresher and session
    // manager Lazies are independent, so reading one does not create the other.
    return newInstance(accessTokenProvider.get(), DoubleCheck.lazy(accessTokenRefresherInjectorProvider), DoubleCheck.lazy(sessionManagerInjectorProvider));
  }

  public static TokenAuthenticator_Factory create(Provider<AccessTokenProvider> accessTokenProvider,
      Provider<AccessTokenRefresher> accessTokenRefresherInjectorProvider,
      Provider<SessionManager> sessionManagerInjectorProvider) {
    return new TokenAuthenticator_Factory(accessTokenProvider, accessTokenRefresherInjectorProvider, sessionManagerInjectorProvider);
  }

  /**
   * Takes ready Lazy wrappers and adds no caching of its own; it only calls the constructor.
   */
  public static TokenAuthenticator newInstance(AccessTokenProvider accessTokenProvider,
      Lazy<AccessTokenRefresher> accessTokenRefresherInjector,
      Lazy<SessionManager> sessionManagerInjector) {
    return new TokenAuthenticator(accessTokenProvider, accessTokenRefresherInjector, sessionManagerInjector);
  }
}
