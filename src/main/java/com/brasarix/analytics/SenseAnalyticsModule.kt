package com.brasarix.analytics

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Dagger module to provide the system-wide [SenseAnalyticsDispatcher] and to add any
 * SenseAnalyticsTracker instance to the injected Set of trackers.
 *
 * @see SenseAnalyticsDispatcher
 */
@Module
abstract class SenseAnalyticsModule {
    @Binds
    @IntoSet
    abstract fun providesTimberAnalyticsTracker(timberAnalyticsTracker: TimberAnalyticsTracker): SenseAnalyticsTracker

    @Binds
    abstract fun bindsSenseAnalyticsDispatcher(senseAnalyticsDispatcherImpl: SenseAnalyticsDispatcherImpl): SenseAnalyticsDispatcher
}
