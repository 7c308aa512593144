/*
 * Builds sample cost variants for previews from a wattage and a cents-per-kWh rate. There is an
 * HOURS variant for 1 to 24 hours per day and a MINUTES variant for 1 to 60 minutes per day, each
 * priced as a whole-year cost in cents.
 */
@file:JvmName("WattDurationCostCardPreviewControllerKt")

package com.brasarix.wattcheck.components.cost

import android.content.Context
import com.brasarix.models.bridgelink.CostDuration
import com.brasarix.models.bridgelink.CostVariant
import com.brasarix.strings.R
import java.time.temporal.ChronoUnit

fun createCostVariantsPreview(context: Context?, wattValue: Int = 79, centsPerKwh: Double = 16.5): List<CostVariant> {
    // Without a context, the description falls back to the literal key text.
    val hourDescription = context?.resources?.getResourceName(R.plurals.x_hours_per_day) ?: "x_hours_per_day"
    // With the defaults, 1 hour gives 79 * (1 * 365) * 16.5 / 1000 = 475.78, which toInt truncates
    // to 475 cents.
    val kwhVariant = (1..24).map { hour ->
        CostDuration(hour, (wattValue * (hour * ChronoUnit.YEARS.duration.toDays()) * centsPerKwh / 1000).toInt())
    }

    val minuteDescription = context?.resources?.getResourceName(R.plurals.x_minutes_per_day) ?: "x_minutes_per_day"
    val costDuration = (1..60).map { minute ->
        CostDuration(minute, (wattValue * ((minute / 60.0) * ChronoUnit.YEARS.duration.toDays()) * centsPerKwh / 1000).toInt())
    }

    return listOf(
        CostVariant("HOURS", hourDescription, kwhVariant),
        CostVariant("MINUTES", minuteDescription, costDuration)
    )
}
