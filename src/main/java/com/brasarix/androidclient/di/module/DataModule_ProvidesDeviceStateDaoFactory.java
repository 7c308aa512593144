/*
 * Supplies a DeviceStateDao by passing the SenseDatabase from its Provider to DataModule.INSTANCE.
 * The database must be obtainable before the DAO can be, because get() resolves the database
 * first.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.database.SenseDatabase;
import com.brasarix.database.dao.DeviceStateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesDeviceStateDaoFactory implements Factory<DeviceStateDao> {
  private final Provider<SenseDatabase> senseDatabaseProvider;

  public DataModule_ProvidesDeviceStateDaoFactory(Provider<SenseDatabase> senseDatabaseProvider) {
    this.senseDatabaseProvider = senseDatabaseProvider;
  }

  @Override
  public DeviceStateDao get() {
    // The database Provider is called on every get(), and its result is handed straight to the
    // module.
    return providesDeviceStateDao(senseDatabaseProvider.get());
  }

  public static DataModule_ProvidesDeviceStateDaoFactory create(
      Provider<SenseDatabase> senseDatabaseProvider) {
    // Each call wraps the given database provider in a new factory.
    return new DataModule_ProvidesDeviceStateDaoFactory(senseDatabaseProvider);
  }

  public static DeviceStateDao providesDeviceStateDao(SenseDatabase senseDatabase) {
    // A null DAO from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesDeviceStateDao(senseDatabase));
  }
}
