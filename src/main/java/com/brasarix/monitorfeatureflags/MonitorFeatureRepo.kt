/*
 * Contract for storing, querying and clearing monitor feature flags.
 */
package com.brasarix.monitorfeatureflags

interface MonitorFeatureRepo {
    suspend fun setFeatures(features: String?)
    suspend fun isFeatureEnabled(monitorFeature: MonitorFeature): Boolean
    suspend fun resetData()
}
