/*
 * Supplies the DataStore<Preferences> by delegating to DataStoreModule.providesDataStore. The
 * factory keeps the module instance itself plus a Context provider. Each get() resolves the
 * Context and calls the module method through the static providesDataStore.
 */
package com.brasarix.settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The module method runs again on every get(); any single-store guarantee has to come from the
    // module or the binding's scope, not from this factory.
    return providesDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(DataStoreModule instance,
      Context context) {
    // A null return from the module method raises an exception here, so consumers never receive a
    // null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.providesDataStore(context));
  }
}
