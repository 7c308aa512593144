/*
 * Creates IsDeviceDeletable objects from a single MonitorFeatureRepo provider. get resolves that
 * provider on demand and newInstance hands the repository to the constructor.
 */
package com.brasarix.androidclient.useCase.device;

import com.brasarix.monitorfeatureflags.MonitorFeatureRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeviceDeletable_Factory implements Factory<IsDeviceDeletable> {
  private final Provider<MonitorFeatureRepo> monitorFeatureRepoProvider;

  public IsDeviceDeletable_Factory(Provider<MonitorFeatureRepo> monitorFeatureRepoProvider) {
    this.monitorFeatureRepoProvider = monitorFeatureRepoProvider;
  }

  @Override
  public IsDeviceDeletable get() {
    // The repository is fetched at call time, not when the factory is built, and a new
    // IsDeviceDeletable is returned on every call.
    return newInstance(monitorFeatureRepoProvider.get());
  }

  public static IsDeviceDeletable_Factory create(
      Provider<MonitorFeatureRepo> monitorFeatureRepoProvider) {
    return new IsDeviceDeletable_Factory(monitorFeatureRepoProvider);
  }

  /**
   * Constructs the object directly from a repository the caller already holds.
   */
  public static IsDeviceDeletable newInstance(MonitorFeatureRepo monitorFeatureRepo) {
    return new IsDeviceDeletable(monitorFeatureRepo);
  }
}
