/*
 * Adds ConsumerAppAnalyticsTracker as one element of the multibound Set<SenseAnalyticsTracker>;
 * other modules can add more trackers to the same set.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.analytics.SenseAnalyticsTracker
import com.brasarix.androidclient.analytics.ConsumerAppAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ConsumerAppAnalyticsModule {
    @Binds
    @IntoSet
    abstract fun providesConsumerAppAnalyticsTracker(consumerAppAnalyticsTracker: ConsumerAppAnalyticsTracker): SenseAnalyticsTracker
}
