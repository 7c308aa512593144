/*
 * Exposes a process-wide DataStore of monitor feature flags, kept in MonitorFeatureFlags.proto and
 * encoded by MonitorFeatureFlagsSerializer.
 */
package com.brasarix.monitorfeatureflags

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.monitorFeatureFlagsDataStore: DataStore<MonitorFeatureFlags> by dataStore(
    fileName = "MonitorFeatureFlags.proto",
    serializer = MonitorFeatureFlagsSerializer
)
