/*
 * A Dagger module that binds MeterSetupAnalyticsTracker into the multibound Set of
 * SenseAnalyticsTracker, so any injected set of trackers includes it.
 */
package com.brasarix.setup.meter.di

import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.goals.analytics.MeterSetupAnalyticsTracker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class MeterSetupAnalyticsModule {

    @Binds
    @IntoSet
    abstract fun providesGoalsTracker(
        meterSetupAnalyticsTracker: MeterSetupAnalyticsTracker
    ): SenseAnalyticsTracker
}
