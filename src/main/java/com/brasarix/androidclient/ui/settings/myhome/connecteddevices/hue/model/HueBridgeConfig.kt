/*
 * Jackson model of a bridge's configuration JSON: name, MAC, IP address, and a whitelist whose
 * entries are kept as raw JSON trees.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Unknown JSON keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HueBridgeConfig(
        @JsonProperty("name") val name: String,
        @JsonProperty("mac") val mac: String,
        @JsonProperty("ipaddress") val ipAddress: String,
        @JsonProperty("whitelist") val whitelist: Map<String, JsonNode>
)
