/*
 * Records from JSON whether monitor setup is allowed, or null when the key is absent.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MonitorSetupCheck(@JsonProperty("allowed") val allowed: Boolean?)
