/*
 * Dagger factory that yields the ElectricityInfoService built by ElectricityInfoRepositoryModule
 * from a ServiceGenerator. get pulls a generator from its Provider on each call and hands it to
 * the static providesElectricityInfoService. That method delegates to the module's INSTANCE and
 * checks the result before returning it.
 */
package com.brasarix.electricityinfo;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory implements Factory<ElectricityInfoService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ElectricityInfoService get() {
    return providesElectricityInfoService(serviceGeneratorProvider.get());
  }

  public static ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ElectricityInfoRepositoryModule_ProvidesElectricityInfoServiceFactory(serviceGeneratorProvider);
  }

  public static ElectricityInfoService providesElectricityInfoService(
      ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ElectricityInfoRepositoryModule.INSTANCE.providesElectricityInfoService(serviceGenerator));
  }
}
