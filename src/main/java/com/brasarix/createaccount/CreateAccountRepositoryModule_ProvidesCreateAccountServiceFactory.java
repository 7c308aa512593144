/*
 * Supplies a CreateAccountService by passing a ServiceGenerator from its provider to the method of
 * the same name on CreateAccountRepositoryModule.INSTANCE.
 */
package com.brasarix.createaccount;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory implements Factory<CreateAccountService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CreateAccountService get() {
    return providesCreateAccountService(serviceGeneratorProvider.get());
  }

  public static CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CreateAccountRepositoryModule_ProvidesCreateAccountServiceFactory(serviceGeneratorProvider);
  }

  public static CreateAccountService providesCreateAccountService(
      ServiceGenerator serviceGenerator) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here. Anything that gets its service through this factory therefore never receives null.
    return Preconditions.checkNotNullFromProvides(CreateAccountRepositoryModule.INSTANCE.providesCreateAccountService(serviceGenerator));
  }
}
