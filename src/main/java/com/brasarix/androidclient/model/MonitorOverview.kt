/*
 * Maps a monitor overview JSON object onto nullable fields, so any missing key leaves its field
 * null. The extra constructor builds an overview around a monitor alone.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not listed below are skipped instead of failing deserialization. All fields except
 * partnerTags are var, so they can change after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MonitorOverview(

    @JsonProperty("monitor")
    var monitor: Monitor? = null,

    @JsonProperty("ndi_enabled")
    var ndiEnabled: Boolean? = null,

    @JsonProperty("partner_channel")
    var partnerChannel: String? = null,

    @JsonProperty("num_devices")
    var numDevices: Int? = null,

    @JsonProperty("num_named_devices")
    var numNamedDevices: Int? = null,

    @JsonProperty("num_unnamed_devices")
    var numUnnamedDevices: Int? = null,

    @JsonProperty("partner_tags")
    val partnerTags: List<String>? = null,

) {
    // Overview holding only a monitor; every other field keeps its default
    constructor(m: Monitor?) : this(monitor = m)
}
