/*
 * Turns rate-zone schedules and thermostat control modes into display strings built from Android
 * string resources. The injectable instance formats a zone's date range and cost and needs the
 * injected DateUtil and SenseStrings. The companion functions need only a Context and can be
 * called without an instance. Mode text comes from displayStringForControlMode, which modeToTemp
 * and mode wrap in larger templates. formatRateZoneTimeDays joins a time-range part and a day-list
 * part, each built by a private helper.
 */
package com.brasarix.androidclient.ui.util

import android.content.Context
import com.brasarix.date.DateUtil
import com.brasarix.models.RateZones
import com.brasarix.models.bridgelink.NetDeviceState
import com.brasarix.strings.R
import com.brasarix.strings.SenseStrings
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SenseStringsConsumer @Inject constructor(
    private val dateUtil: DateUtil,
    private val senseStrings: SenseStrings,
) {
    fun formatRateZoneDateDateCost(context: Context, rateZone: RateZones.RateZone): String {
        // The instance's DateUtil formats the start and end dates, then DateUtil's static helper
        // renders them for the given context.
        val startDateTime = DateUtil.getRateZoneDate(context, rateZone.getStartDateFormatted(dateUtil))
        val endingDateTime = DateUtil.getRateZoneDate(context, rateZone.getEndDateFormatted(dateUtil))
        // The cost is formatted from cents only when present; otherwise null goes into the
        // template.
        val cost = rateZone.cost?.let {
            senseStrings.formatCents(context, it)
        }

        return context.getString(R.string.formatter_date_date_cost, startDateTime, endingDateTime, cost)
    }

    companion object {
        fun modeToTemp(context: Context, mode: NetDeviceState.ControlMode, temp: Number): String {
            return context.getString(R.string.mode_to_temp, displayStringForControlMode(context, mode), temp)
        }

        fun displayStringForControlMode(context: Context, controlMode: NetDeviceState.ControlMode): String {
            // Auto maps to the heat/cool label, and any mode not listed here gives the
            // not-available string.
            return when (controlMode) {
                NetDeviceState.ControlMode.Heat -> context.getString(R.string.heat)
                NetDeviceState.ControlMode.Cool -> context.getString(R.string.cool)
                NetDeviceState.ControlMode.Auto -> context.getString(R.string.heat_cool)
                NetDeviceState.ControlMode.Off -> context.getString(R.string.android_off)
                NetDeviceState.ControlMode.Eco -> context.getString(R.string.eco)
                else -> context.getString(R.string.n_a)
            }
        }

        fun mode(context: Context, mode: NetDeviceState.ControlMode): String {
            return context.getString(R.string.mode_, displayStringForControlMode(context, mode))
        }

        fun formatRateZoneTimeDays(context: Context, rateZone: RateZones.RateZone): String {
            return context.getString(
                R.string.formatter_time_days,
                formatRateZoneTime(context, rateZone),
                formatRateZoneDays(context, rateZone)
            )
        }

        private fun formatRateZoneTime(context: Context, rateZone: RateZones.RateZone): String {
            // A zone that starts and ends at midnight (00:00 to 00:00) covers the whole day and
            // reads as the all-day string. A zone such as 09:00 to 17:00 gives both times joined
            // by the hyphen template.
            return if (rateZone.startTimeFormatted == rateZone.endTimeFormatted && rateZone.endTimeFormatted == LocalTime.of(0,0,0)) {
                context.getString(R.string.all_day)
            } else {
                val start = DateUtil.getRateZoneTime(context, rateZone.startTimeFormatted)
                val end = DateUtil.getRateZoneTime(context, rateZone.endTimeFormatted)
                context.getString(R.string.prefix_hyphen_suffix, start, end)
            }
        }

        private fun formatRateZoneDays(context: Context, rateZone: RateZones.RateZone): String {
            val daysStringList: MutableList<String>  = mutableListOf()
            // True only for a non-null list of exactly one day; a null list produces an empty
            // string below.
            val singleDay = rateZone.daysEnabledList != null && rateZone.daysEnabledList?.size == 1
            val locale = Locale.getDefault()
            // A single day uses java.time's full standalone name in the default locale, so
            // [MONDAY] gives "Monday" in English. Several days use the short-name resources in
            // list order, joined by ", ". Day values not matched here add nothing.
            rateZone.daysEnabledList?.forEach { day ->
                when (day) {
                    RateZones.Days.MONDAY -> daysStringList.add(if (singleDay) DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.monday_short))
                    RateZones.Days.TUESDAY -> daysStringList.add(if (singleDay) DayOfWeek.TUESDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.tuesday_short))
                    RateZones.Days.WEDNESDAY -> daysStringList.add(if (singleDay) DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.wednesday_short))
                    RateZones.Days.THURSDAY -> daysStringList.add(if (singleDay) DayOfWeek.THURSDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.thursday_short))
                    RateZones.Days.FRIDAY -> daysStringList.add(if (singleDay) DayOfWeek.FRIDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.friday_short))
                    RateZones.Days.SATURDAY -> daysStringList.add(if (singleDay) DayOfWeek.SATURDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.saturday_short))
                    RateZones.Days.SUNDAY -> daysStringList.add(if (singleDay) DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL_STANDALONE, locale) else context.getString(R.string.sunday_short))
                }
            }
            return daysStringList.joinToString(", ")
        }
    }
}
