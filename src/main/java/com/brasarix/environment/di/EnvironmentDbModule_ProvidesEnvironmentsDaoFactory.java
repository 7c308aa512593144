/*
 * Dagger factory that supplies EnvironmentsDao by delegating to EnvironmentDbModule. get() asks
 * its provider for the database on every call and hands it to providesEnvironmentsDao. That method
 * takes the DAO from the module's singleton and rejects a null result. create wraps a provider;
 * the static method can also be called directly with a database in hand.
 */
package com.brasarix.environment.di;

import com.brasarix.environment.db.SenseEnvironmentDatabase;
import com.brasarix.environment.db.dao.EnvironmentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentDbModule_ProvidesEnvironmentsDaoFactory implements Factory<EnvironmentsDao> {
  private final Provider<SenseEnvironmentDatabase> databaseProvider;

  public EnvironmentDbModule_ProvidesEnvironmentsDaoFactory(
      Provider<SenseEnvironmentDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EnvironmentsDao get() {
    // No caching happens here, so each call repeats the provider lookup and the module call.
    return providesEnvironmentsDao(databaseProvider.get());
  }

  public static EnvironmentDbModule_ProvidesEnvironmentsDaoFactory create(
      Provider<SenseEnvironmentDatabase> databaseProvider) {
    return new EnvironmentDbModule_ProvidesEnvironmentsDaoFactory(databaseProvider);
  }

  public static EnvironmentsDao providesEnvironmentsDao(SenseEnvironmentDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(EnvironmentDbModule.INSTANCE.providesEnvironmentsDao(database));
  }
}
