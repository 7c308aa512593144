package com.brasarix.androidclient.ui.dashboard.cards

import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json

/**
 * The week shown by the UsageCard2 card while its comparison is still locked: the current week
 * from Monday, usage for each day so far and none for the days to come, and the days left until
 * last week's comparison opens. Returned as the JSON the card's data is decoded from.
 */
fun getWeekDataLocked(): String {
    val now = ZonedDateTime.now()
    val start = now.truncatedTo(ChronoUnit.DAYS).with(DayOfWeek.MONDAY)
    val daysSoFar = ChronoUnit.DAYS.between(start, now).toInt() + 1
    // Each day adds the same usage to the running total, so the week's line rises evenly.
    val history = (1..7).map { day ->
        if (day <= daysSoFar) UsageDetail(day * DAILY_KWH, day * DAILY_COST, null, null) else null
    }
    val data = CumulativeUsageData(
        scale = Scale.Week,
        summary = "",
        daysUntilComparison = 7 - daysSoFar + 1,
        total = UsageDetail(daysSoFar * DAILY_KWH, daysSoFar * DAILY_COST, null, null),
        usage = Usage(start = start, end = start.plusDays(7), history = history)
    )
    return Json.encodeToString(CumulativeUsageData.serializer(), data)
}

private const val DAILY_KWH = 20
private const val DAILY_COST = 3
