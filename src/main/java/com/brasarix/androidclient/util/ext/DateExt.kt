/*
 * Computes the first day of a usage graph period and a display label for it.
 * getGraphScaleStartDate steps back pos periods from a given date, or from getNowDateMTZ when none
 * is given. getDateLabel measures how far a start date lies from getNowDateMTZ and picks a
 * relative string, such as today or last week, or falls back to a formatted date. Cycle periods
 * depend on the account's billing cycle start day.
 */
package com.brasarix.androidclient.util.ext

import android.content.Context
import com.brasarix.account.AccountManager
import com.brasarix.date.DateUtil
import com.brasarix.models.GraphScale
import com.brasarix.strings.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/** Returns the start date for a given date range */
fun DateUtil.getGraphScaleStartDate(accountManager: AccountManager, graphScale: GraphScale, pos: Int = 0, startDate: LocalDate? = null): LocalDate =
    (startDate ?: getNowDateMTZ()).let { currentDate ->
        when (graphScale) {
            // pos 0 is the current period, and each step of pos goes one period further back; on a
            // Wednesday, WEEK with pos 1 gives the Monday of the week before.
            GraphScale.DAY -> currentDate.minusDays(pos.toLong())
            GraphScale.WEEK -> currentDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(pos.toLong())
            // Moving to day 1 before subtracting months means month lengths never clamp the
            // result.
            GraphScale.MONTH -> currentDate.minusDays((currentDate.dayOfMonth - 1).toLong()).minusMonths(pos.toLong())
            GraphScale.YEAR -> currentDate.minusDays((currentDate.dayOfYear - 1).toLong()).minusYears(pos.toLong())
            // Without a billing cycle start day, CYCLE falls back to the current date itself.
            GraphScale.CYCLE -> accountManager.billingCycleStart?.toInt()?.let { cycleStartDay ->
                val lastDate = if (currentDate.dayOfMonth < cycleStartDay) {
                    // A date before the start day belongs to the cycle that began last month; with
                    // start day 15, the 10th steps back a month.
                    currentDate.minusMonths(1L)
                } else {
                    currentDate
                }
                // withDayOfMonth is capped at the month length, so a start day of 31 gives the
                // 30th in a 30-day month.
                lastDate.minusMonths(pos.toLong()).let { it.withDayOfMonth(minOf(cycleStartDay, it.lengthOfMonth())) }
            } ?: currentDate
        }
    }

fun DateUtil.getDateLabel(context: Context, graphScale: GraphScale?, startDate: LocalDate?): String {
    val currentDate = getNowDateMTZ()
    return when (graphScale) {
        GraphScale.DAY -> {
            // DAYS.between counts whole days from startDate to now, so 0 means today and 1
            // yesterday.
            val diffDays = ChronoUnit.DAYS.between(startDate, currentDate)
            when {
                diffDays == 0L -> context.getString(R.string.today)
                diffDays == 1L -> context.getString(R.string.yesterday)
                else -> DateUtil.usageDateLabelDateTime(context, startDate)
            }
        }
        GraphScale.WEEK -> {
            val diffDays = ChronoUnit.DAYS.between(startDate, currentDate)
            when {
                // Week labels use the day distance, so a start 7 to 13 days back reads as last
                // week.
                diffDays < 7L -> context.getString(R.string.this_week)
                diffDays < 14L -> context.getString(R.string.last_week)
                else -> context.getString(R.string.week_of_format, DateUtil.usageDateLabelDate(context, startDate))
            }
        }
        GraphScale.MONTH -> {
            // MONTHS.between counts whole months, so a first-of-month start in the previous month
            // gives 1.
            val diffMonths = ChronoUnit.MONTHS.between(startDate, currentDate)
            when (diffMonths) {
                0L -> context.getString(R.string.this_month)
                1L -> context.getString(R.string.last_month)
                else -> DateUtil.usageDateLabelMonthYear(context, startDate)
            }
        }
        // Year and cycle scales both show only the year.
        GraphScale.YEAR, GraphScale.CYCLE -> DateUtil.usageDateLabelYear(context, startDate)
        // orEmpty turns a null from the DateUtil label helpers into an empty string.
        null -> ""
    }.orEmpty()
}
