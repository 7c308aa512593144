/*
 * Holds production or consumption totals, costs and per-device lists read from JSON, with unknown
 * keys skipped. It also formats the overall total for display.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.util.FormatUtil

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductionConsumption(@JsonProperty("total") var total: Double? = null,
                                 @JsonProperty("totals") var totals: List<Double>? = null,
                                 @JsonProperty("devices") var devices: List<Device>? = null,
                                 @JsonProperty("total_cost") val totalCost: Int? = null,
                                 @JsonProperty("total_costs") val totalCosts: List<Int>? = null) {

    fun displayTotal(): String {
        // A null total gives an empty string, never a formatted zero.
        return total?.let { FormatUtil.decimal(it) } ?: ""
    }
}
