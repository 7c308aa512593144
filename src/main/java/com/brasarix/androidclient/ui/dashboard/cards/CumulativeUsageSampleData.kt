package com.brasarix.androidclient.ui.dashboard.cards

import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json

/**
 * Sample usage for the UsageCard2 card, which has no server data yet: the hidden feature shows
 * [weekDataLocked] and the card's previews decode the others with [testJson].
 */
internal val testJson = Json { ignoreUnknownKeys = true }

/** The current week so far, while last week's comparison is still locked. */
val weekDataLocked: String get() = sampleData(Scale.Week, locked = true, withHistory = true)

/** The current week so far, compared with last week. */
internal val fullDataMidWeekJson: String get() = sampleData(Scale.Week, locked = false, withHistory = true)

/** The current month's totals and summary, without daily history. */
internal val monthDataOnlySummary: String get() = sampleData(Scale.Month, locked = false, withHistory = false)

/** The current billing cycle's totals and summary, without daily history. */
internal val cycleDataOnlySummary: String get() = sampleData(Scale.BillingCycle, locked = false, withHistory = false)

/**
 * Builds the JSON of a period starting on this week's Monday (or the month's first day): each
 * day so far adds the same usage to the running total; last period's usage is a fifth higher.
 */
private fun sampleData(scale: Scale, locked: Boolean, withHistory: Boolean): String {
    val now = ZonedDateTime.now()
    val today = now.truncatedTo(ChronoUnit.DAYS)
    val start = if (scale == Scale.Week) today.with(DayOfWeek.MONDAY) else today.withDayOfMonth(1)
    val end = if (scale == Scale.Week) start.plusDays(7) else start.plusMonths(1)
    val days = ChronoUnit.DAYS.between(start, end).toInt()
    val daysSoFar = ChronoUnit.DAYS.between(start, now).toInt() + 1
    fun detail(day: Int) = UsageDetail(
        consumption = day * DAILY_KWH,
        cost = day * DAILY_COST,
        comparisonConsumption = if (locked) null else day * DAILY_KWH * 6 / 5,
        comparisonCost = if (locked) null else day * DAILY_COST * 6 / 5,
    )
    val data = CumulativeUsageData(
        scale = scale,
        summary = "",
        daysUntilComparison = if (locked) days - daysSoFar + 1 else null,
        total = detail(daysSoFar),
        usage = Usage(
            start = start,
            end = end,
            history = if (withHistory) (1..days).map { if (it <= daysSoFar) detail(it) else null } else emptyList()
        )
    )
    return testJson.encodeToString(CumulativeUsageData.serializer(), data)
}

private const val DAILY_KWH = 20
private const val DAILY_COST = 3
