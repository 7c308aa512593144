package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Overview of a monitor: device counts, the monitor itself and its partner channel and tags.
 * Each field is also read from its camelCase name.
 */
@Serializable
data class MonitorOverview(
    @SerialName("ndi_enabled") @JsonNames("ndiEnabled")
    var ndiEnabled: Boolean = true,

    @SerialName("num_devices") @JsonNames("numDevices")
    var numDevices: Int? = null,

    @SerialName("num_named_devices") @JsonNames("numNamedDevices")
    var numNamedDevices: Int? = null,

    @SerialName("num_unnamed_devices") @JsonNames("numUnnamedDevices")
    var numUnnamedDevices: Int? = null,

    @SerialName("monitor")
    var monitor: Monitor = Monitor(),

    @SerialName("partner_channel") @JsonNames("partnerChannel")
    var partnerChannel: String? = null,

    @SerialName("partner_tags") @JsonNames("partnerTags")
    val partnerTags: List<String> = emptyList()
) {
    /**
     * Builds an overview from a monitor alone: device counts and partner channel stay null,
     * partner tags empty and ndiEnabled true, the same values decoding uses when those keys are
     * absent.
     */
    constructor(monitor: Monitor) : this(ndiEnabled = true, monitor = monitor)
}
