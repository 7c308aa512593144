/*
 * Hilt module that builds one app-wide Room database, seeded from a bundled asset file when first
 * created, and hands its environments DAO to injectors.
 */
package com.brasarix.environment.di

import android.content.Context
import androidx.room.Room
import com.brasarix.environment.db.SenseEnvironmentDatabase
import com.brasarix.environment.db.dao.EnvironmentsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EnvironmentDbModule {

    @Singleton
    @Provides
    fun providesSenseEnvironmentDatabase(@ApplicationContext context: Context): SenseEnvironmentDatabase {
        return Room.databaseBuilder(context, SenseEnvironmentDatabase::class.java, "environments")
            .createFromAsset("databases/environments.db")
            .build()
    }

    /**
     * Unscoped, but every DAO comes from the single database instance.
     */
    @Provides
    fun providesEnvironmentsDao(database: SenseEnvironmentDatabase): EnvironmentsDao {
        return database.environmentDao()
    }
}
