/*
 * Decodes a JSON configuration object into one Kotlin value with kotlinx.serialization, mapping
 * snake_case keys onto camelCase properties.
 */
package com.brasarix.featureflags.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No property has a default, so decoding fails when any key is missing; pal2_complete_paths fills
 * completePaths, and manageUrl also accepts the alternate key manageURL.
 */
@Serializable
data class OhmConnectConfig(
    @SerialName(value = "data_sharing_url")
    val dataSharingUrl: String,
    @SerialName(value = "privacy_policy_url")
    val privacyPolicyUrl: String,
    @SerialName(value = "terms_of_service_url")
    val termsOfServiceUrl: String,
    @SerialName(value = "app_host")
    val appHost: String,
    @SerialName(value = "pal2_complete_paths")
    val completePaths: List<String>,
    @SerialName(value = "manage_url")
    @JsonNames("manageURL")
    val manageUrl: String
)
