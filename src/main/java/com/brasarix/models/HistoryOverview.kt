/*
 * Holds one serialized summary of an energy history period: its time span and steps, consumption
 * and production totals, grid import and export amounts and costs, trend wording with percent and
 * cost changes, and per-path battery and solar flows. Loose numeric fields go through
 * NumberSerializer. Two checks look at the decoded values to tell whether the period carries no
 * real energy data.
 */
package com.brasarix.models

import com.brasarix.models.serializer.NumberSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HistoryOverview(
    var steps: Int? = null,
    var start: String? = null,
    var end: String? = null,
    var consumption: ProductionConsumption? = null,
    var production: ProductionConsumption? = null,
    @SerialName("carbon_intensity")
    var carbonIntensity: CarbonIntensity? = null,
    @SerialName("solar_powered")
    @Serializable(with = NumberSerializer::class)
    var solarPowered: Number? = null,
    @SerialName("net_production")
    @Serializable(with = NumberSerializer::class)
    var netProduction: Number? = null,
    @SerialName("production_pct")
    var productionPct: Int? = null,
    var scale: String? = null,

    // ── Trends & Comparisons ──
    @SerialName("trend_text")
    val trendText: String? = null,
    @SerialName("usage_text")
    val usageText: String? = null,
    @SerialName("consumption_percent_change")
    val consumptionPercentChange: Double? = null,
    @SerialName("production_percent_change")
    val productionPercentChange: Double? = null,
    @SerialName("consumption_kwh_change")
    val consumptionKwhChange: Double? = null,
    @SerialName("consumption_cost_change_cents")
    val consumptionCostChangeCents: Int? = null,
    @SerialName("top_movers")
    val topMovers: List<Device>? = null,

    @SerialName("from_grid")
    @Serializable(with = NumberSerializer::class)
    var fromGrid: Number? = null,
    @SerialName("from_grid_cost")
    @Serializable(with = NumberSerializer::class)
    var fromGridCost: Number? = null,
    @SerialName("to_grid_cost")
    @Serializable(with = NumberSerializer::class)
    var toGridCost: Number? = null,
    @SerialName("to_grid")
    @Serializable(with = NumberSerializer::class)
    var toGrid: Number? = null,

    @SerialName("grid_to_battery")
    val gridToBattery: EnergyDetails? = null,
    @SerialName("battery_to_home")
    val batteryToHome: EnergyDetails? = null,
    @SerialName("solar_to_battery")
    val solarToBattery: EnergyDetails? = null,
    @SerialName("battery_to_grid")
    val batteryToGrid: EnergyDetails? = null,
    @SerialName("solar_to_home")
    val solarToHome: EnergyDetails? = null,
) {
    // Returns false whenever consumption or production is null, so a missing summary is never
    // reported as zero. Totals below 1e-9, including negatives, count as zero. For example, a
    // consumption total of 0.0 with null production gives false.
    fun isZeroData(): Boolean {
        return consumption != null && consumption!!.total < 1e-9
                && production != null && production!!.total < 1e-9
    }

    // A missing kWh value counts as data, so only explicit non-positive values qualify
    fun isBatteryZeroData(): Boolean {
        // Only the four flows that pass through the battery are tested, and solarToHome plays no
        // part. Every one of them must be present with kwh at or below 0, so a single null flow
        // yields false.
        return (gridToBattery != null && gridToBattery!!.kwh.let { it != null && it <= 0f })
                && (batteryToHome != null && batteryToHome!!.kwh.let { it != null && it <= 0f })
                && (solarToBattery != null && solarToBattery!!.kwh.let { it != null && it <= 0f })
                && (batteryToGrid != null && batteryToGrid!!.kwh.let { it != null && it <= 0f })
    }
}
