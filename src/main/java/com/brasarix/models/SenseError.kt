/*
 * Holds a status and an error reason, read from the JSON fields status and error_reason.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SenseError(
    var status: String? = null,
    @SerialName("error_reason")
    var errorReason: String? = null
)
