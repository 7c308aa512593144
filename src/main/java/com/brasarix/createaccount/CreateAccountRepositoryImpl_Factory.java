/*
 * Creates CreateAccountRepositoryImpl objects from one CreateAccountService provider, which is
 * asked again on every get.
 */
package com.brasarix.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountRepositoryImpl_Factory implements Factory<CreateAccountRepositoryImpl> {
  private final Provider<CreateAccountService> serviceProvider;

  public CreateAccountRepositoryImpl_Factory(Provider<CreateAccountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateAccountRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CreateAccountRepositoryImpl_Factory create(
      Provider<CreateAccountService> serviceProvider) {
    return new CreateAccountRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Builds the repository from a service the caller already holds. get delegates here, so both
   * paths construct it the same way.
   */
  public static CreateAccountRepositoryImpl newInstance(CreateAccountService service) {
    return new CreateAccountRepositoryImpl(service);
  }
}
