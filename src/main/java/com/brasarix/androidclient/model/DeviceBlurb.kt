/*
 * Carries a device message from JSON: a type, its text, and an optional action label and URL.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceBlurb(
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("action_text")
    var actionText: String? = null,
    @JsonProperty("action_url")
    var actionUrl: String? = null
) {
    /**
     * The match ignores case, so INFO also counts, and a null type gives false.
     */
    val isInfo: Boolean get() = "info".equals(type, true)
    val isWhat: Boolean get() = "what".equals(type, true)
}
