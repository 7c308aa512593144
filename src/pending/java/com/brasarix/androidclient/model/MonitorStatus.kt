/*
 * Groups the signals, device detection and monitor info parts of a status response, each null when
 * its key is missing.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MonitorStatus(
    @JsonProperty("signals") val signals: MonitorStatusSignals? = null,
    @JsonProperty("device_detection") val deviceDetection: MonitorStatusDeviceDetection? = null,
    @JsonProperty("monitor_info") val monitorInfo: MonitorStatusInfo? = null) {}
