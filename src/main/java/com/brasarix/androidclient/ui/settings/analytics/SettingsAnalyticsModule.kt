/*
 * Adds the settings tracker to the Hilt singleton component's set of SenseAnalyticsTracker
 * bindings, so it is one tracker among possibly several.
 */
package com.brasarix.androidclient.ui.settings.analytics

import com.brasarix.analytics.SenseAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsAnalyticsModule {

    /**
     * IntoSet contributes a set element rather than the only SenseAnalyticsTracker binding.
     */
    @Binds
    @IntoSet
    abstract fun providesSettingsAnalyticsTracker(
        settingsAnalyticsTracker: SettingsAnalyticsTracker
    ): SenseAnalyticsTracker
}
