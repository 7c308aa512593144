/*
 * Dagger module that adds WattCheckAnalyticsTracker to the injected set of SenseAnalyticsTracker
 * instances.
 */
package com.brasarix.wattcheck.di

import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.wattcheck.analytics.WattCheckAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class WattCheckAnalyticsModule {

    @Binds
    @IntoSet
    abstract fun providesWattCheckAnalyticsTracker(wattCheckAnalyticsTracker: WattCheckAnalyticsTracker): SenseAnalyticsTracker
}
