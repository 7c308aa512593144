/*
 * Dagger factory that supplies SenseEnvironmentDatabase by delegating to EnvironmentDbModule.
 * get() asks its provider for a Context on every call and passes it to
 * providesSenseEnvironmentDatabase. That method asks the module singleton to build the database
 * and rejects a null result. Any scoping that keeps a single database instance must come from the
 * Provider wrapping this factory, not from the factory itself.
 */
package com.brasarix.environment.di;

import android.content.Context;

import com.brasarix.environment.db.SenseEnvironmentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory implements Factory<SenseEnvironmentDatabase> {
  private final Provider<Context> contextProvider;

  public EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SenseEnvironmentDatabase get() {
    // The Context comes fresh from its provider each time, and no database is cached here.
    return providesSenseEnvironmentDatabase(contextProvider.get());
  }

  public static EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new EnvironmentDbModule_ProvidesSenseEnvironmentDatabaseFactory(contextProvider);
  }

  public static SenseEnvironmentDatabase providesSenseEnvironmentDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(EnvironmentDbModule.INSTANCE.providesSenseEnvironmentDatabase(context));
  }
}
