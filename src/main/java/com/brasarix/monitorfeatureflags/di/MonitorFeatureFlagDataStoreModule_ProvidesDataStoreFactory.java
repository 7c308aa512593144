/*
 * Supplies the DataStore of MonitorFeatureFlags to Dagger. get pulls a Context from the injected
 * provider and hands it to the singleton module's providesDataStore. It calls the module method
 * again on every get, so this factory adds no caching of its own.
 */
package com.brasarix.monitorfeatureflags.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.brasarix.monitorfeatureflags.MonitorFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory implements Factory<DataStore<MonitorFeatureFlags>> {
  private final Provider<Context> contextProvider;

  public MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<MonitorFeatureFlags> get() {
    return providesDataStore(contextProvider.get());
  }

  public static MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new MonitorFeatureFlagDataStoreModule_ProvidesDataStoreFactory(contextProvider);
  }

  public static DataStore<MonitorFeatureFlags> providesDataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(MonitorFeatureFlagDataStoreModule.INSTANCE.providesDataStore(context));
  }
}
