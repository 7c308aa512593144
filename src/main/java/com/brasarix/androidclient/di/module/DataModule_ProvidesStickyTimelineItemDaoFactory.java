/*
 * Supplies a StickyTimelineItemDao by taking the SenseDatabase from its Provider and passing it to
 * DataModule.INSTANCE. It uses the same database Provider type as the device state DAO factory.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.database.SenseDatabase;
import com.brasarix.database.dao.StickyTimelineItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesStickyTimelineItemDaoFactory implements Factory<StickyTimelineItemDao> {
  private final Provider<SenseDatabase> senseDatabaseProvider;

  public DataModule_ProvidesStickyTimelineItemDaoFactory(
      Provider<SenseDatabase> senseDatabaseProvider) {
    this.senseDatabaseProvider = senseDatabaseProvider;
  }

  @Override
  public StickyTimelineItemDao get() {
    // The database is resolved at call time, and each get() call goes through the module again.
    return providesStickyTimelineItemDao(senseDatabaseProvider.get());
  }

  public static DataModule_ProvidesStickyTimelineItemDaoFactory create(
      Provider<SenseDatabase> senseDatabaseProvider) {
    // Each call creates a separate factory for the given database provider.
    return new DataModule_ProvidesStickyTimelineItemDaoFactory(senseDatabaseProvider);
  }

  public static StickyTimelineItemDao providesStickyTimelineItemDao(
      SenseDatabase senseDatabase) {
    // A null DAO from the module is rejected with NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesStickyTimelineItemDao(senseDatabase));
  }
}
