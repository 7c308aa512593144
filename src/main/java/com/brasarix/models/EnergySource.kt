package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EnergySource(
    /** Identifies this self powered source. See [DeviceId]. */
    @SerialName("device_id")
    val deviceId: String,

    /** The kilowatt-hours that this source has provided in the request time window; */
    @SerialName("total_kwh")
    val totalKwh: Float,

    /** Percent of this energy provided vs the total amount on self-powered usage in the request time window. */
    @SerialName("pct_of_usage")
    val pctUsage: Int,
    val cost: Int?,
)
