/*
 * Carries a monitor's network, hardware and test details read from JSON, and each field stays null
 * when its key is missing.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Some JSON keys map to renamed properties, such as "emac" to macEthernet and "mac" to macWifi.
 * wifiStrength is a Number, so it accepts integer or decimal values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MonitorStatusInfo(
    @JsonProperty("ethernet") val ethernet: Boolean?,
    @JsonProperty("test_result") val testResult: String?,
    @JsonProperty("serial") val serial: String?,
    @JsonProperty("emac") val macEthernet: String?,
    @JsonProperty("ndt_enabled") val isNdtEnabled: Boolean?,
    @JsonProperty("wifi_strength") val wifiStrength: Number?,
    @JsonProperty("online") val online: Boolean?,
    @JsonProperty("ip_address") val ipAddress: String?,
    @JsonProperty("version") val version: String?,
    @JsonProperty("ssid") val ssid: String?,
    @JsonProperty("signal") val signal: String?,
    @JsonProperty("mac") val macWifi: String?) {}
