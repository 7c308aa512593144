/*
 * Holds a serialized response whose checksum and monitor_overview fields are both optional and
 * default to null when absent.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonitorResponse(
    var checksum: String? = null,

    @SerialName("monitor_overview")
    var monitorOverview: MonitorOverview? = null
)
