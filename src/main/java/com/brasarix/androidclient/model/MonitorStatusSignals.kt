/*
 * Parses a progress value and status string, and tells whether the status is one of three known
 * values.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MonitorStatusSignals(@JsonProperty("progress") val progress: Int?= null,
                           @JsonProperty("status") val status: String?= null) {
    /**
     * The match is exact and case-sensitive, so "ok" or a null status gives false.
     */
    fun isStatusOk(): Boolean {
        return status != null && status.equals("OK")
    }

    fun isStatusChecking(): Boolean {
        return status != null && status.equals("CHECKING")
    }

    fun isStatusRechecking(): Boolean {
        return status != null && status.equals("RECHECKING")
    }
}
