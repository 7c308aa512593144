/*
 * Jackson model of one discovery result that reads the keys "id" and "internalipaddress" and
 * ignores any other keys.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class HueBridgeResult(
        @JsonProperty("id") var uniqueId: String,
        @JsonProperty("internalipaddress") val ipAddress: String
)
