/*
 * Holds the status and error reason that Jackson reads from an error reply; other JSON fields are
 * ignored and absent ones stay null.
 */
package com.brasarix.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SenseError(
        @JsonProperty("status")
        var status: String? = null,
        @JsonProperty("error_reason")
        var errorReason: String? = null
) {
}
