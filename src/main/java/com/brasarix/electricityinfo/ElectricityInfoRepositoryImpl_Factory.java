/*
 * Dagger factory that builds an ElectricityInfoRepositoryImpl around a service taken from an
 * injected Provider. get asks the provider for a service on every call and passes it to
 * newInstance, so each get returns a new repository. create and newInstance are static entry
 * points for component code.
 */
package com.brasarix.electricityinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElectricityInfoRepositoryImpl_Factory implements Factory<ElectricityInfoRepositoryImpl> {
  private final Provider<ElectricityInfoService> serviceProvider;

  public ElectricityInfoRepositoryImpl_Factory(Provider<ElectricityInfoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ElectricityInfoRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ElectricityInfoRepositoryImpl_Factory create(
      Provider<ElectricityInfoService> serviceProvider) {
    return new ElectricityInfoRepositoryImpl_Factory(serviceProvider);
  }

  public static ElectricityInfoRepositoryImpl newInstance(ElectricityInfoService service) {
    return new ElectricityInfoRepositoryImpl(service);
  }
}
