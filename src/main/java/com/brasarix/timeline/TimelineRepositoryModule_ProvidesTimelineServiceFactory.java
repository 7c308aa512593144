/*
 * Supplies TimelineService to Dagger. On each get() call it resolves a ServiceGenerator from its
 * provider and hands it to the providesTimelineService method of the TimelineRepositoryModule
 * singleton.
 */
package com.brasarix.timeline;

import com.brasarix.network.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineRepositoryModule_ProvidesTimelineServiceFactory implements Factory<TimelineService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public TimelineRepositoryModule_ProvidesTimelineServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public TimelineService get() {
    return providesTimelineService(serviceGeneratorProvider.get());
  }

  public static TimelineRepositoryModule_ProvidesTimelineServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new TimelineRepositoryModule_ProvidesTimelineServiceFactory(serviceGeneratorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null service fails here rather than later in a caller.
   */
  public static TimelineService providesTimelineService(ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNullFromProvides(TimelineRepositoryModule.INSTANCE.providesTimelineService(serviceGenerator));
  }
}
