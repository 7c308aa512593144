/*
 * Creates DataStoreSenseSettings from a single DataStore<Preferences> dependency. get() resolves
 * the stored provider on every call and passes the result to newInstance. create builds the
 * factory from a provider, and newInstance builds the object from an instance already in hand.
 */
package com.brasarix.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreSenseSettings_Factory implements Factory<DataStoreSenseSettings> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreSenseSettings_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreSenseSettings get() {
    // A fresh DataStoreSenseSettings is built per call, though it may wrap a shared DataStore if
    // the provider returns one.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStoreSenseSettings_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreSenseSettings_Factory(dataStoreProvider);
  }

  public static DataStoreSenseSettings newInstance(DataStore<Preferences> dataStore) {
    return new DataStoreSenseSettings(dataStore);
  }
}
