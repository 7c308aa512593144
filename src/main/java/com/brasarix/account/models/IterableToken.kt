/*
 * Decodes a JSON object's access_token field into a single token string.
 */
package com.brasarix.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IterableToken(
  @SerialName("access_token")
  val iterableToken: String
)
