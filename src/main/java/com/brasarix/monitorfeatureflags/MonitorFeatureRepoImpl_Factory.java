/*
 * Supplies MonitorFeatureRepoImpl objects through Dagger's Factory interface: create wraps a
 * provider of the flags DataStore, and each get call pulls a DataStore from it and hands it to
 * newInstance, which runs the repository constructor.
 */
package com.brasarix.monitorfeatureflags;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonitorFeatureRepoImpl_Factory implements Factory<MonitorFeatureRepoImpl> {
  private final Provider<DataStore<MonitorFeatureFlags>> monitorFeatureDataStoreProvider;

  public MonitorFeatureRepoImpl_Factory(
      Provider<DataStore<MonitorFeatureFlags>> monitorFeatureDataStoreProvider) {
    this.monitorFeatureDataStoreProvider = monitorFeatureDataStoreProvider;
  }

  @Override
  public MonitorFeatureRepoImpl get() {
    // The provider is queried on every call, so whether repeated calls share one DataStore rests
    // on that provider.
    return newInstance(monitorFeatureDataStoreProvider.get());
  }

  public static MonitorFeatureRepoImpl_Factory create(
      Provider<DataStore<MonitorFeatureFlags>> monitorFeatureDataStoreProvider) {
    return new MonitorFeatureRepoImpl_Factory(monitorFeatureDataStoreProvider);
  }

  public static MonitorFeatureRepoImpl newInstance(
      DataStore<MonitorFeatureFlags> monitorFeatureDataStore) {
    return new MonitorFeatureRepoImpl(monitorFeatureDataStore);
  }
}
