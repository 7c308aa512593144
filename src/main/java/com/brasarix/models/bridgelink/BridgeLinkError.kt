/*
 * Decodes a link error: an authorization flag, false when absent, and an optional reason, null
 * when absent.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BridgeLinkError(

    @SerialName("authorized")
    val isAuthorized: Boolean = false,

    @SerialName("error_reason")
    val errorReason: String? = null
)
