package com.brasarix.androidclient.ui.dashboard.graph.compose

import com.brasarix.models.ProductionConsumption

/**
 * State for the cumulative usage summary.
 * @param start the start date for the trend time span
 * @param end the end date
 * @param labelDate the description of the start and end
 * @param maxSteps the maximum number of steps
 * @param consumption the current consumption data
 * @param forecast the forecast for the consumption data
 * @param formattedTrendConsumption the consumption data formatted
 * @param formattedCurrentConsumptionKWh the current consumption formatted in kWh
 */
data class CumulativeUsageState(
    val start: String,
    val end: String,
    val labelDate: String,
    val maxSteps: Int,
    val consumption: ProductionConsumption,
    val forecast: Double?,
    val formattedTrendConsumption: String?,
    val formattedCurrentConsumptionKWh: String?,
)
