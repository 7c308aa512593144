/*
 * Dagger module that adds GoalsAnalyticsTracker to the multibound set of SenseAnalyticsTracker, so
 * anything injecting that set receives it with the other trackers.
 */
package com.brasarix.goals.di

import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.goals.analytics.GoalsAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class GoalsAnalyticsModule {

    @Binds
    @IntoSet
    abstract fun providesGoalsTracker(goalsAnalyticsTracker: GoalsAnalyticsTracker): SenseAnalyticsTracker
}
