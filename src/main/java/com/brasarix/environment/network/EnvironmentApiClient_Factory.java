/*
 * Dagger factory that builds EnvironmentApiClient by constructor injection. get() takes a
 * ServiceGenerator from its provider on each call and passes it to newInstance, which calls the
 * constructor directly. Unlike the module-backed factories, it applies no null check to the
 * result.
 */
package com.brasarix.environment.network;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentApiClient_Factory implements Factory<EnvironmentApiClient> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public EnvironmentApiClient_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public EnvironmentApiClient get() {
    // Each call builds a new client; any sharing must come from the scope of the provider that
    // wraps this factory.
    return newInstance(serviceGeneratorProvider.get());
  }

  public static EnvironmentApiClient_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new EnvironmentApiClient_Factory(serviceGeneratorProvider);
  }

  public static EnvironmentApiClient newInstance(ServiceGenerator serviceGenerator) {
    return new EnvironmentApiClient(serviceGenerator);
  }
}
