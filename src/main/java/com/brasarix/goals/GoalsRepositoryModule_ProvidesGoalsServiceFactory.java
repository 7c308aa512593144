/*
 * Supplies a GoalsService by delegating to providesGoalsService on the GoalsRepositoryModule
 * singleton, with a ServiceGenerator taken from the stored provider on each get.
 */
package com.brasarix.goals;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalsRepositoryModule_ProvidesGoalsServiceFactory implements Factory<GoalsService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public GoalsRepositoryModule_ProvidesGoalsServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public GoalsService get() {
    return providesGoalsService(serviceGeneratorProvider.get());
  }

  public static GoalsRepositoryModule_ProvidesGoalsServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new GoalsRepositoryModule_ProvidesGoalsServiceFactory(serviceGeneratorProvider);
  }

  public static GoalsService providesGoalsService(ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails at this point instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(GoalsRepositoryModule.INSTANCE.providesGoalsService(serviceGenerator));
  }
}
