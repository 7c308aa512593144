/*
 * Dagger module that provides one Preferences DataStore built from the application context. The
 * store comes from a delegated extension property, and the provider is marked Singleton so the
 * injected instance is shared. On first access the store also brings in the values saved in the
 * older SharedPreferences file.
 */
package com.brasarix.settings.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataStoreModule {

    @Provides
    @Singleton
    fun providesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return context.buildDatastore
    }

    /**
     * The delegate opens the DataStore file named DATASTORE_NAME. Before its first read,
     * SharedPreferencesMigration copies the keys from the PREFS_NAME SharedPreferences into that
     * file.
     */
    private val Context.buildDatastore: DataStore<Preferences> by preferencesDataStore(
        name = DATASTORE_NAME,
        produceMigrations = { context ->
            listOf(SharedPreferencesMigration(context, PREFS_NAME))
        }
    )

    companion object {
        /** The name of the SharedPreferences that the datastore's Preferences migrate from. */
        private const val PREFS_NAME = "session_info_prefs"

        /** The name for the user preferences DataStore */
        private const val DATASTORE_NAME = "sense_settings"
    }
}
