/*
 * Supplies the app-wide flag reader and the store for local flag overrides, each created once and
 * cached in the singleton component.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.util.AppSettings
import com.brasarix.featureflags.FeatureFlagSettings
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.StandInFeatureFlags
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FeatureFlagModule {

    /**
     * Every flag read in the app goes to this one StandInFeatureFlags object.
     */
    @Provides
    @Singleton
    fun providesFeatureFlags(): FeatureFlags = StandInFeatureFlags()

    /**
     * Local overrides of Boolean flags are kept in the app settings.
     */
    @Provides
    @Singleton
    fun providesFeatureFlagsSettings(appSettings: AppSettings): FeatureFlagSettings = appSettings
}
