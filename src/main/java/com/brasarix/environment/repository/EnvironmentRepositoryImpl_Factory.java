/*
 * Dagger factory that builds EnvironmentRepositoryImpl from three dependencies: the environments
 * DAO, the environment API client and a CoroutineScope. get() resolves all three providers on
 * every call and passes them, in that order, to newInstance, which calls the constructor directly.
 * create only stores the providers, so nothing is resolved until get() runs. That lets the graph
 * wire this factory before the database or network client exists.
 */
package com.brasarix.environment.repository;

import com.brasarix.environment.db.dao.EnvironmentsDao;
import com.brasarix.environment.network.EnvironmentApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnvironmentRepositoryImpl_Factory implements Factory<EnvironmentRepositoryImpl> {
  private final Provider<EnvironmentsDao> environmentsDaoProvider;

  private final Provider<EnvironmentApiClient> environmentApiClientProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public EnvironmentRepositoryImpl_Factory(Provider<EnvironmentsDao> environmentsDaoProvider,
      Provider<EnvironmentApiClient> environmentApiClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Only the providers are stored here, not the objects themselves.
    this.environmentsDaoProvider = environmentsDaoProvider;
    this.environmentApiClientProvider = environmentApiClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EnvironmentRepositoryImpl get() {
    // The providers are asked in argument order: DAO, then API client, then scope. Each call to
    // get() yields a new repository.
    return newInstance(environmentsDaoProvider.get(), environmentApiClientProvider.get(), coroutineScopeProvider.get());
  }

  public static EnvironmentRepositoryImpl_Factory create(
      Provider<EnvironmentsDao> environmentsDaoProvider,
      Provider<EnvironmentApiClient> environmentApiClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EnvironmentRepositoryImpl_Factory(environmentsDaoProvider, environmentApiClientProvider, coroutineScopeProvider);
  }

  public static EnvironmentRepositoryImpl newInstance(EnvironmentsDao environmentsDao,
      EnvironmentApiClient environmentApiClient, CoroutineScope coroutineScope) {
    // The constructor is called directly; unlike the module-backed factories, there is no null
    // check on the result.
    return new EnvironmentRepositoryImpl(environmentsDao, environmentApiClient, coroutineScope);
  }
}
