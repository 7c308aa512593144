/*
 * Holds one device's realtime readings, decoded by kotlinx.serialization from short JSON keys;
 * only the id is required, and the standby flag is derived from the attributes.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the current state of a device in a realtime context.
 */
@Serializable
data class DeviceRealtimeState(
    @SerialName("id")
    val deviceId: String,

    @SerialName("w")
    val watts: Double? = null,

    @SerialName("c")
    val cost: Int? = null,

    @SerialName("ao_w")
    val wattsAO: Double? = null,

    @SerialName("sd")
    val sd: DeviceStateDetails? = null,

    @SerialName("attrs")
    val attributes: List<String> = emptyList()
) {
    /**
     * True when any attribute equals "idle" ignoring case, so ["Idle", "on"] gives true, while the
     * default empty list gives false.
     */
    val isStandby: Boolean
        get() = attributes.any { it.equals("idle", ignoreCase = true) }
}
