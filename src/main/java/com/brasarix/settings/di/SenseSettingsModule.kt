/*
 * Dagger module that binds the SenseSettings interface to DataStoreSenseSettings, so one shared
 * instance is injected wherever SenseSettings is requested.
 */
package com.brasarix.settings.di

import com.brasarix.settings.DataStoreSenseSettings
import com.brasarix.settings.SenseSettings
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SenseSettingsModule {

    @Binds
    @Singleton
    fun bindsDataStoreSenseSettings(
        dataStoreSenseSettings: DataStoreSenseSettings
    ): SenseSettings
}
