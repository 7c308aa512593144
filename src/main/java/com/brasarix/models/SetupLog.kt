/*
 * Carries one setup log record through kotlinx.serialization, mapping snake_case keys onto
 * properties; only metadata is non-null.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetupLog(
        val metadata: String,
        @SerialName("log_body") val logBody: String?,
        @SerialName("setup_result") val setupResult: String?,
        @SerialName("monitor_serial") val monitorSerial: String?
)
