package com.brasarix.analytics

interface AnalyticsEnvironmentProvider {
    /** Whether or not analytics calls should be made. Set to false to disable all analytics. */
    val enabled: Boolean
    /**
     * Chooses the Ampli environment and the API key looked up for it.
     */
    val environment: AnalyticsEnvironment
}
