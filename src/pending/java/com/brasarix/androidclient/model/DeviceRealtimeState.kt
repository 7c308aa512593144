/*
 * Holds one realtime reading for a device, mapping short JSON keys such as "w" and "c" onto named
 * fields.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceRealtimeState(
    @JsonProperty("id") val deviceId: String? = null,
    @JsonProperty("w") val watts: Double? = null,
    @JsonProperty("c") val cost: Int? = null,
    @JsonProperty("sd") val sd: DeviceStateDetails? = null,
    @JsonProperty("attrs") val attributes: List<String> = ArrayList(),
    @JsonProperty("ao_w") val wattsAO: Double? = null
) {
    /**
     * Returns true when any attribute equals "idle", ignoring case. An empty attribute list, the
     * default, gives false.
     */
    fun isStandby(): Boolean {
        for (s in attributes) {
            if ("idle".equals(s, ignoreCase = true)) return true
        }
        return false
    }
}
