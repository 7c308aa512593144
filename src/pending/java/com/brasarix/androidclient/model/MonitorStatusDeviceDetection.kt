/*
 * Parses detection results into devices found, devices still in progress, and a numDetected count
 * that is read from JSON rather than computed from the lists.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)

class MonitorStatusDeviceDetection(
    @JsonProperty("found") val found: List<MonitorStatusDetectionDevice>? = null,
    @JsonProperty("in_progress") val inProgress: List<MonitorStatusDetectionDevice>? = null,
    @JsonProperty("num_detected") val numDetected: Int? = null
) {}
