/*
 * Wraps the typical wattage text read from JSON.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UserDeviceTypeInfo(@param:JsonProperty("typical_wattage_info")
                         val typicalWattageInfo: String)
