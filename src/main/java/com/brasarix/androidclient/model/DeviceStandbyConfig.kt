/*
 * Holds a device's standby threshold and hysteresis alongside their defaults. The nullable Number
 * type accepts integer or decimal JSON values, and missing keys stay null.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceStandbyConfig(
    @JsonProperty("standby_threshold_watt") val standbyThresholdWatt: Number? = null,
    @JsonProperty("standby_hysteresis_sec") val standbyHysteresisSec: Number? = null,
    @JsonProperty("default_standby_threshold_watt") val defaultStandbyThresholdWatt: Number? = null,
    @JsonProperty("default_standby_hysteresis_sec") val defaultStandbyHysteresisSec: Number? = null
)
