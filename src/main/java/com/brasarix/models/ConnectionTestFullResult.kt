/*
 * Holds a serialized connection-test report: an overall outcome and destination, plus a list of
 * per-test entries that each carry their own outcome, message and texts. Raw outcome codes stay
 * private and are mapped to the Result enum only when asked.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionTestFullResult(
    @SerialName("error_message")
    val errorMessage: String?,
    private val result: String?,
    val destination: String?,
    val tests: List<Test> = emptyList()
) {
    /**
     * Matches the raw code exactly against each representation: "w" gives Warning, while "W", an
     * unknown code or null give null.
     */
    fun getResult(): Result? = when (result) {
        Result.Pass.representation -> Result.Pass
        Result.Fail.representation -> Result.Fail
        Result.Warning.representation -> Result.Warning
        else -> null
    }

    enum class Result(val representation: String) {
        Pass("p"),
        Fail("f"),
        Warning("w")
    }

    @Serializable
    data class Test(
        val name: String?,
        val message: String?,
        private val result: String?,
        @SerialName("value_text")
        val valueText: String?,
        @SerialName("target_text")
        val targetText: String?,
        @SerialName("show_in_warning_screen")
        val showInWarningScreen: Boolean?,
        val destination: String?
    ) {
        /**
         * Uses the same mapping and the outer Result enum, so a test's code reads the same as the
         * overall code.
         */
        fun getResult(): Result? = when (result) {
            Result.Pass.representation -> Result.Pass
            Result.Fail.representation -> Result.Fail
            Result.Warning.representation -> Result.Warning
            else -> null
        }
    }
}
