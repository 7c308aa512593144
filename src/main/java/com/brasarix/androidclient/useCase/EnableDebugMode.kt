package com.brasarix.androidclient.useCase

import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.analytics.RemoteConfigSenseAnalyticsDestination
import com.brasarix.featureflags.FeatureFlags
import javax.inject.Inject

/**
 * Turns on debug mode, reports it to remote config and refreshes the feature flags.
 */
class EnableDebugMode @Inject constructor(
    private val appSettings: AppSettings,
    private val featureFlags: FeatureFlags,
    private val remoteConfigDestination: RemoteConfigSenseAnalyticsDestination,
) : () -> Unit {

    /**
     * Only turns debug mode on; nothing here turns it off.
     */
    override fun invoke() {
        // The setting is stored before the remote property is reported and the flags are
        // refreshed.
        appSettings.debugMode = true
        remoteConfigDestination.userPropertyDebugEnabled(true)
        featureFlags.asyncUpdate()
    }
}
