/*
 * Holds a history summary mapped from JSON by Jackson, with consumption, production and grid
 * figures that are mostly nullable. productionPct is the only constructor parameter without a
 * default. Helpers test for an all-zero period and turn grid flows into display text.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.util.FormatUtil

@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryOverview(
        @JsonProperty("steps") var steps: Int? = null,
        @JsonProperty("start") var start: String? = null,
        @JsonProperty("end") var end: String? = null,
        @JsonProperty("consumption") var consumption: ProductionConsumption? = null,
        @JsonProperty("production") var production: ProductionConsumption? = null,
        @JsonProperty("to_grid") var toGrid: Number? = null,
        @JsonProperty("from_grid") var fromGrid: Number? = null,
        @JsonProperty("to_grid_cost") var toGridCost: Number? = null,
        @JsonProperty("from_grid_cost") var fromGridCost: Number? = null,
        @JsonProperty("solar_powered") var solarPowered: Number? = null,
        @JsonProperty("net_production") var netProduction: Number? = null,
        @JsonProperty("production_pct") var productionPct: Int,
        @JsonProperty("scale") var scale: String? = null,
        @JsonProperty("trend_text") val trendText: String? = null,
        @JsonProperty("usage_text") val usageText: String? = null
) {
    fun isZeroData(): Boolean {
        // Elvis binds tighter than &&, so both totals must be present and below 0.000000001,
        // negatives included. For example, consumption 0.0 with production null gives false.
        return consumption?.total?.toDouble()?.let {
            it < 0.000000001 } ?: false &&
                production?.total?.toDouble()?.let { it < 0.000000001 } ?: false
    }

    /**
     * A null fromGrid gives an empty string rather than a formatted zero; displayToGrid treats
     * toGrid the same way.
     */
    fun displayFromGrid(): String {
        return fromGrid?.let { FormatUtil.decimal(it) } ?: ""
    }

    fun displayToGrid(): String {
        return toGrid?.let { FormatUtil.decimal(it) } ?: ""
    }
}
