/*
 * Dagger module that adds the dashboard tracker to the multibound set of SenseAnalyticsTracker
 * implementations.
 */
package com.brasarix.androidclient.ui.dashboard.analytics

import com.brasarix.analytics.SenseAnalyticsTracker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class DashboardAnalyticsModule {

    /**
     * IntoSet adds this binding as one element of that set.
     */
    @Binds
    @IntoSet
    abstract fun providesDashboardAnalyticsTracker(
        dashboardAnalyticsTracker: DashboardAnalyticsTracker
    ): SenseAnalyticsTracker
}
