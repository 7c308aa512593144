/*
 * Adds the Amplitude and remote-config destinations to the multibound set; another destination
 * needs only another @Binds @IntoSet method here.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.util.analytics.AmplitudeSenseAnalyticsDestination
import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination
import com.brasarix.androidclient.util.analytics.SenseAnalyticsDestination
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Every destination bound here lands in the Set that SenseAnalytics reports to.
 */
@Module
abstract class AnalyticsDestinationModule {
    @Binds
    @IntoSet
    abstract fun bindsAmplitudeDestination(destination: AmplitudeSenseAnalyticsDestination): SenseAnalyticsDestination

    @Binds
    @IntoSet
    abstract fun bindsRemoteConfigDestination(destination: RemoteConfigSenseAnalyticsDestination): SenseAnalyticsDestination
}
