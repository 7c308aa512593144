package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MFA request error model.
 */
@Serializable
data class MFARequiredError (
    @SerialName("mfa_token")
    var mfaToken: String? = null,
    @SerialName("mfa_type")
    var mfaType: String? = null,
    var status: String? = null,
    @SerialName("error_reason")
    var errorReason: String? = null
)
