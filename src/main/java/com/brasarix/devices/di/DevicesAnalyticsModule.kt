/*
 * Dagger module that adds DevicesAnalyticsTracker to the multibound set of SenseAnalyticsTracker,
 * so anything injecting that set receives it along with any other contributed trackers.
 */
package com.brasarix.devices.di

import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.devices.analytics.DevicesAnalyticsTracker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class DevicesAnalyticsModule {
    @Binds
    @IntoSet
    abstract fun providesDevicesAnalyticsTracker(
        devicesAnalyticsTracker: DevicesAnalyticsTracker
    ): SenseAnalyticsTracker
}
