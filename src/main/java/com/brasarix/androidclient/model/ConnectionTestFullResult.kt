/*
 * Represents a connection test outcome: an overall result, an error message, a destination and the
 * individual Test entries. Both levels keep the one-letter result code private and expose it only
 * through getResult, which maps it to the Result enum.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class holding all of the data associated with a connection test.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectionTestFullResult(@JsonProperty(value = "error_message") val errorMessage: String?,
                                    @JsonProperty(value = "result") private val result: String?,
                                    @JsonProperty(value = "destination") val destination: String?,
                                    @JsonProperty(value = "tests") val tests: List<Test> = emptyList()) {

    /**
     * Shared by the overall result and each Test. Letters are matched explicitly, so enum order
     * does not affect the mapping.
     */
    enum class Result {
        Pass,
        Fail,
        Warning
    }

    /**
     * Maps p, f and w to Pass, Fail and Warning. Any other value, including null or an uppercase
     * letter, yields null, which callers must handle.
     */
    fun getResult(): Result? {
        return when(result) {
            "p" -> Result.Pass
            "f" -> Result.Fail
            "w" -> Result.Warning
            else -> null
        }
    }

    /**
     * Every field is nullable, so a sparse test entry still parses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Test(@JsonProperty(value = "id") val id: Number?,
                    @JsonProperty(value = "name") val name: String?,
                    @JsonProperty(value = "message") val message: String?,
                    @JsonProperty(value = "result") private val result: String?,
                    @JsonProperty(value = "value_text") val valueText: String?,
                    @JsonProperty(value = "target_text") val targetText: String?,
                    @JsonProperty(value = "show_in_warning_screen") val showInWarningScreen: Boolean?,
                    @JsonProperty(value = "destination") val destination: String?) {

        /**
         * Duplicates the outer mapping, so a new code must be added in both places. For example,
         * "w" gives Warning and "x" gives null.
         */
        fun getResult(): Result? {
            return when(result) {
                "p" -> Result.Pass
                "f" -> Result.Fail
                "w" -> Result.Warning
                else -> null
            }
        }
    }
}
