/*
 * Holds an always-on power reading: total and unattributed wattage plus per-device wattages keyed
 * by id. Unknown JSON keys are ignored.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlwaysOn (
    @JsonProperty("description") val description: String?,
    @JsonProperty("total_watts") val totalWatts: Number?,
    @JsonProperty("unknown_watts") val unknownWatts: Number?,
    @JsonProperty("devices") val devices: List<AlwaysOnDevice>
) {

    /**
     * watt is nullable, so a device entry without w still parses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class AlwaysOnDevice(
        @JsonProperty("w") val watt: Number?,
        @JsonProperty("id") val id: String
    )

}
