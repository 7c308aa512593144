/*
 * Registers OhmConnectAnalyticsTracker into Dagger's multibound set of SenseAnalyticsTracker
 * implementations.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

import com.brasarix.analytics.SenseAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class OhmConnectAnalyticsModule {

    @Binds
    @IntoSet
    abstract fun providesOhmConnectAnalyticsTracker(ohmConnectAnalyticsTracker: OhmConnectAnalyticsTracker): SenseAnalyticsTracker
}
