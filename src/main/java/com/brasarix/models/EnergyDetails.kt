/*
 * Serializable energy figures: kwh is read from total_kwh, and cost keeps its name.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EnergyDetails(
    @SerialName("total_kwh")
    val kwh: Float?,
    val cost: Int?
)
