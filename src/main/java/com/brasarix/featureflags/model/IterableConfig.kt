/*
 * Kotlinx serialization model for Iterable settings, mapping snake_case JSON keys to extra
 * environments and an in-app messaging flag.
 */
package com.brasarix.featureflags.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IterableConfig(
    @SerialName("additional_environments")
    val additionalEnvironments: List<IterableEnvironment>,
    @SerialName("in_app_messaging_enabled")
    val inAppMessagingEnabled: Boolean
)
