/*
 * Provides the single Room database and its DAOs, plus a shared email validator.
 */
package com.brasarix.androidclient.di.module

import android.content.Context
import androidx.room.Room
import com.brasarix.database.SenseDatabase
import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.database.dao.StickyTimelineItemDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import org.apache.commons.validator.routines.EmailValidator

@Module
object DataModule {

    /**
     * Room uses this as the database file name; changing it would open a new, empty database
     * instead of the existing one.
     */
    private const val DATABASE_NAME = "sense_database"

    /**
     * Room runs the 1-to-2 auto migration itself; the schema's spec ships with the database class.
     */
    @Provides
    @Singleton
    fun providesSenseDatabase(@ApplicationContext context: Context): SenseDatabase =
        Room.databaseBuilder(context, SenseDatabase::class.java, DATABASE_NAME).build()

    /**
     * Unscoped, so each injection asks the singleton database for its DAO again.
     */
    @Provides
    fun providesDeviceStateDao(senseDatabase: SenseDatabase): DeviceStateDao = senseDatabase.deviceStateDao()

    @Provides
    fun providesStickyTimelineItemDao(senseDatabase: SenseDatabase): StickyTimelineItemDao =
        senseDatabase.stickyTimelineItemDao()

    /**
     * EmailValidator.getInstance returns the library's shared default validator.
     */
    @Provides
    fun providesEmailValidator(): EmailValidator = EmailValidator.getInstance()
}
