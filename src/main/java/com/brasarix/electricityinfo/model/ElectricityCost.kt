/*
 * A serializable electricity cost for one location and abbreviation.
 */
package com.brasarix.electricityinfo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElectricityCost(
    @SerialName("national_electricity_cost_id") val nationalCostId: Int? = null,
    val location: String,
    val abbreviation: String,
    val cost: Double,
) {
    /**
     * True when no national cost id is present, which is the default.
     */
    val isNational
        get() = nationalCostId == null
}
