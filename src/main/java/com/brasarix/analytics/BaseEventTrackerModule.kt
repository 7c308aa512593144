/*
 * Adds BaseEventsTracker to the Dagger multibound set of SenseAnalyticsTracker implementations.
 */
package com.brasarix.analytics

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class BaseEventTrackerModule {
    @Binds
    @IntoSet
    abstract fun bindsTracker(baseEventsTracker: BaseEventsTracker): SenseAnalyticsTracker
}
