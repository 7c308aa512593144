/*
 * Hilt module that provides the Context extension monitorFeatureFlagsDataStore as one singleton
 * DataStore<MonitorFeatureFlags>, using the application context, for MonitorFeatureRepoImpl's
 * constructor to receive.
 */
package com.brasarix.monitorfeatureflags.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.brasarix.monitorfeatureflags.MonitorFeatureFlags
import com.brasarix.monitorfeatureflags.monitorFeatureFlagsDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal object MonitorFeatureFlagDataStoreModule {
    @Provides
    @Singleton
    fun providesDataStore(@ApplicationContext context: Context): DataStore<MonitorFeatureFlags> {
        return context.monitorFeatureFlagsDataStore
    }
}
