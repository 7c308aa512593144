/*
 * Serializable name-and-key pair; the key is read from the JSON field api_key.
 */
package com.brasarix.featureflags.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IterableEnvironment(val name: String, @SerialName("api_key") val apiKey: String)
