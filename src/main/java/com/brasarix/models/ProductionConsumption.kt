/*
 * Holds a consumption summary for kotlinx serialization: an overall total, a list of totals, the
 * devices, and optional costs read from snake_case JSON keys.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductionConsumption (
    var total: Double = 0.0,
    var totals: List<Double> = emptyList(),
    var devices: List<Device> = emptyList(),
    @SerialName("total_cost")
    val totalCost: Int? = null,
    @SerialName("total_costs")
    var totalCosts: List<Int>? = null
)
