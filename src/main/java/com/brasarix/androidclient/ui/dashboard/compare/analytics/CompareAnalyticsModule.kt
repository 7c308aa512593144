/*
 * Dagger module adding CompareAnalyticsTracker to the multibound set of SenseAnalyticsTracker, so
 * consumers of that set receive it alongside any other trackers.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

import com.brasarix.analytics.SenseAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class CompareAnalyticsModule {

    @Binds @IntoSet abstract fun providesCompareAnalyticsTracker(compareAnalyticsTracker: CompareAnalyticsTracker): SenseAnalyticsTracker
}
