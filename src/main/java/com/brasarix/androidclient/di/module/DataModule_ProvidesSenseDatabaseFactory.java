/*
 * Supplies the SenseDatabase for a Context by delegating to DataModule.INSTANCE. The Context comes
 * from a Provider on each get() call.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import com.brasarix.database.SenseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesSenseDatabaseFactory implements Factory<SenseDatabase> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesSenseDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SenseDatabase get() {
    // This factory caches nothing, so each get() call runs the module method again.
    return providesSenseDatabase(contextProvider.get());
  }

  public static DataModule_ProvidesSenseDatabaseFactory create(Provider<Context> contextProvider) {
    // Each call builds a new factory around the given Context provider.
    return new DataModule_ProvidesSenseDatabaseFactory(contextProvider);
  }

  public static SenseDatabase providesSenseDatabase(Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesSenseDatabase(context));
  }
}
