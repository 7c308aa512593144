package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model representing a meter.
 *
 * @property id Unique identifier of the meter.
 * @property utilityType Type of utility that the meter is used for monitoring.
 */
@Serializable
class Meter (
    val id: String? = null,
    @SerialName("utility_type")
    val utilityType: String? = null,
)
