/*
 * Builds localized display strings for energy, power, cost, percentages, temperatures, batteries
 * and similar values. Numbers are first formatted through the injected FormatUtil, then
 * substituted into Android string resources with Context.getString. Several methods reuse others:
 * the tab cost variant and the dashboard axis labels embed kWhFormat, and wattsFormatEstimate,
 * unknownWattage and wattsStandbyLocation embed wFormat. The ...StringResource variants return a
 * StringResParams holding a resource id and already-formatted arguments, so turning it into text
 * waits until getString(context) is called; their String counterparts call them and resolve the
 * result at once. Companion functions take preformatted strings and do not touch FormatUtil.
 */
package com.brasarix.strings

import android.content.Context
import com.brasarix.strings.util.FormatUtil
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Utility functions for formatting different types of strings.
 */
@Singleton
class SenseStrings @Inject constructor(
    private val formatUtil: FormatUtil
) {

    /**
     * FormatUtil produces the number text, with allowOptionalDecimalPlace passed through
     * unchanged, and the kwh_str resource adds the unit around it; other callers in this class use
     * the default of false.
     */
    fun kWhFormat(
        context: Context,
        kWhs: Number,
        allowOptionalDecimalPlace: Boolean = false
    ) = context.getString(R.string.kwh_str, formatUtil.kWh(kWhs, allowOptionalDecimalPlace))

    /**
     * Inserts the bare formatUtil.kWh number, whereas kWhCostFormatTab inserts the full kWhFormat
     * text, so the two resources differ in whether they supply the unit themselves.
     */
    fun kWhCostFormat(context: Context, kWhs: Number, cost: Number) =
        context.getString(
            R.string.kWh_cost_format,
            formatUtil.kWh(kWhs),
            formatUtil.cost(cost, context)
        )

    fun kWhCostFormatTab(context: Context, kWhs: Number, cost: Number) =
        context.getString(
            R.string.kWh_cost_format_tab,
            kWhFormat(context, kWhs),
            formatUtil.cost(cost, context)
        )

    fun totalKWhCostFormat(context: Context, kWhs: Number, cost: Number) =
        context.getString(
            R.string.total_kwh_cost,
            formatUtil.kWh(kWhs),
            formatUtil.cost(cost, context)
        )

    fun kWhPercentFormat(context: Context, kWhs: Number, percent: Number): String =
        kWhPercentFormatStringResource(kWhs, percent).getString(context)

    /**
     * Both arguments are formatted now, but the resource is resolved only when getString(context)
     * is called on the result; percent is formatted without a decimal place.
     */
    fun kWhPercentFormatStringResource(kWhs: Number, percent: Number): StringResource =
        StringResParams(
            R.string.kwh_pct_str,
            listOf(formatUtil.kWh(kWhs), formatUtil.percent(percent, false))
        )

    fun kwhTotalStr(context: Context, kWh: Number) =
        context.getString(R.string.kwh_total_str, formatUtil.kWh(kWh))

    /**
     * The value is handed to formatUtil.kW, not formatUtil.kWh, whatever the parameter name says.
     */
    fun kWFormat(context: Context, kWhs: Number) =
        context.getString(R.string.kW_format, formatUtil.kW(kWhs))

    fun dashboardYAxisLabelHighestDay(context: Context, kWhs: Number) =
        context.getString(R.string.dashboard_y_axis_label_highest_day, kWhFormat(context, kWhs))

    fun dashboardYAxisLabelHighestHour(context: Context, kWhs: Number) =
        context.getString(R.string.dashboard_y_axis_label_highest_hour, kWhFormat(context, kWhs))

    fun dashboardYAxisLabelHighestMonth(context: Context, kWhs: Number) =
        context.getString(R.string.dashboard_y_axis_label_highest_month, kWhFormat(context, kWhs))

    /**
     * These three cost variants take cost as Int, while the other cost methods in this class
     * accept any Number.
     */
    fun dashboardYAxisLabelHighestDayWithCost(context: Context, kWhs: Number, cost: Int) =
        context.getString(
            R.string.dashboard_y_axis_label_highest_day_with_cost,
            kWhFormat(context, kWhs), formatUtil.cost(cost, context)
        )

    fun dashboardYAxisLabelHighestHourWithCost(context: Context, kWhs: Number, cost: Int) =
        context.getString(
            R.string.dashboard_y_axis_label_highest_hour_with_cost,
            kWhFormat(context, kWhs), formatUtil.cost(cost, context)
        )

    fun dashboardYAxisLabelHighestMonthWithCost(context: Context, kWhs: Number, cost: Int) =
        context.getString(
            R.string.dashboard_y_axis_label_highest_month_with_cost,
            kWhFormat(context, kWhs), formatUtil.cost(cost, context)
        )

    fun currentWattageW(context: Context, watts: Number) =
        context.getString(R.string.current_wattage_w, formatUtil.watts(watts))

    fun alwaysOnWattageWatts(context: Context, watts: Number) =
        context.getString(R.string.always_on_wattage_watts, formatUtil.watts(watts))

    fun alwaysOnWatts(context: Context, watts: Number) =
        context.getString(R.string.always_on_wattage, formatUtil.watts(watts))

    fun defaultsToWatts(context: Context, watts: Number) =
        context.getString(R.string.defaults_to_watt, formatUtil.watts(watts))

    fun defaultsToWatts3wMinimum(context: Context, watts: Number) =
        context.getString(R.string.defaults_to_watt_3w_minimum, formatUtil.watts(watts))

    /**
     * includeSpace only picks between two resources, and showSign is forwarded to
     * formatUtil.watts; the number text is the same in both cases.
     */
    fun wFormat(
        context: Context,
        watts: Number,
        includeSpace: Boolean = true,
        showSign: Boolean = false
    ) = context.getString(
        if (includeSpace) R.string.w_format else R.string.w_format_no_space,
        formatUtil.watts(watts, showSign)
    )

    /**
     * Passes includeSpace = false, so the estimate shows watts with no space before the unit.
     */
    fun wattsFormatEstimate(context: Context, watts: Number) =
        context.getString(R.string.estimate_formatted, wFormat(context, watts, false))

    /**
     * Returns String? rather than String. The value is compared as a Double, so zero, negatives
     * and NaN give null. For example, 0 gives null, and 12 gives the estimated_unknown text
     * wrapping the no-space watts.
     */
    fun unknownWattage(context: Context, unknownWatts: Number) =
        if (unknownWatts.toDouble() > 0) {
            context.getString(R.string.estimated_unknown, wFormat(context, unknownWatts, false))
        } else {
            null
        }

    fun wattsStandbyLocation(
        context: Context,
        watts: Double?,
        location: String?,
        isStandby: Boolean
    ): String? {
        // Returns null only when all three inputs are absent. A blank location with no watts and
        // no standby also returns null here.
        if (watts == null && location.isNullOrBlank() && !isStandby) return null

        // Example: 5.0, "Kitchen", standby true gives "<5 W text> <standby text> • Kitchen". Null
        // watts, "Kitchen", false gives just "Kitchen".
        val wattsStr = watts?.let { wFormat(context, it, false) }
        val standbyStr = if (isStandby) {
            val base = context.getString(R.string.standby_parenthesis)
            // The leading space separates the standby text from the watts text; with no watts
            // there is nothing to separate, so it is left off.
            if (watts != null) " $base" else base
        } else {
            ""
        }
        // The bullet is added only when something comes before a non-blank location, so a location
        // on its own has no leading separator.
        val wattsSep = if ((watts != null || isStandby) && !location.isNullOrBlank()) {
            " • "
        } else {
            ""
        }
        // A blank but non-null location is still appended as-is, even though no bullet was added
        // before it.
        val locationStr = location ?: ""
        return "${wattsStr ?: ""}${standbyStr}${wattsSep}${locationStr}"
    }

    /**
     * The unit text comes from cents_format; the national and state averages below reuse this
     * method for their price.
     */
    fun formatCents(context: Context, cost: Number) =
        context.getString(R.string.cents_format, formatUtil.cents(cost))

    /**
     * The abbreviation is inserted as given, without any formatting.
     */
    fun nationalAvg(context: Context, nationalAbr: String, nationalAvg: Double) =
        context.getString(
            R.string.national_average,
            nationalAbr,
            formatCents(context, nationalAvg)
        )

    fun stateAvg(context: Context, stateAbr: String, stateAvg: Double) = context.getString(
        R.string.state_average,
        stateAbr,
        formatCents(context, stateAvg)
    )

    /**
     * Shares the x_times resource with xTimes, but formats through getRateZoneMultiplier and
     * accepts any Number, while xTimes takes an Int and uses integerNoUnit.
     */
    fun costMultiplier(context: Context, multiplier: Number) =
        context.getString(R.string.x_times, formatUtil.getRateZoneMultiplier(multiplier))

    companion object {

        // The year is read from the system clock in the default zone on every call, so the text
        // can change across a year boundary.
        fun registeredTradeMark(context: Context) =
            context.getString(
                R.string.sense_registered_trademark_name,
                ZonedDateTime.now().year.toString()
            )

        fun currentlyTemp(context: Context, temp: String) =
            context.getString(R.string.currently_temp, temp)

        fun tempFormat(context: Context, temp: String) =
            context.getString(R.string.temp_format, temp)

        fun currentTempCoolingTo(context: Context, currentTemp: String, targetTemp: String) =
            context.getString(R.string.current_temp_cooling_to, currentTemp, targetTemp)

        fun currentTempHeatingTo(context: Context, currentTemp: String, targetTemp: String) =
            context.getString(R.string.current_temp_heating_to, currentTemp, targetTemp)

        fun currentTempFanRunning(context: Context, currentTemp: String) =
            context.getString(R.string.current_temp_fan_running, currentTemp)

        fun coolTo(context: Context, temp: String) =
            context.getString(R.string.cool_to, temp)

        fun heatTo(context: Context, temp: String) =
            context.getString(R.string.heat_to, temp)

        // count is used only to pick the plural form. This getQuantityString overload passes no
        // format arguments, so count is not written into the text.
        fun batteryCount(context: Context, count: Int) =
            context.resources.getQuantityString(R.plurals.battery, count)

        fun batteryCharging(context: Context, batteryString: String) =
            context.getString(R.string.battery_charging, batteryString)

        fun batteryDischarging(context: Context, batteryString: String) =
            context.getString(R.string.battery_discharging, batteryString)
    }

    /**
     * Only the numeric part comes from formatUtil.volts; volts_format supplies the surrounding
     * text.
     */
    fun formatV(context: Context, voltage: Number) =
        context.getString(R.string.volts_format, formatUtil.volts(voltage))

    /**
     * integerNoUnit formats the number with no unit, and the resource adds the seconds wording.
     */
    fun defaultsToSec(context: Context, seconds: Number) =
        context.getString(R.string.defaults_to_sec, formatUtil.integerNoUnit(seconds))

    fun secFormatNoSpace(context: Context, seconds: Number) =
        context.getString(R.string.sec_format_no_space, formatUtil.integerNoUnit(seconds))

    fun carbonIntensity(context: Context, carbonIntensity: Number?): String =
        when {
            // A missing value shows the hyphen resource instead of a number.
            carbonIntensity == null -> context.getString(R.string.hyphen)
            // The equality check uses equals on the boxed value, so only a Double 0.0 reaches this
            // branch; an Int 0 or Float 0.0f falls through to the else branch.
            carbonIntensity == 0.0 -> // 0.0 signifies an estimated carbon value
                context.getString(
                    R.string.carbon_intensity_estimated_formatted,
                    formatUtil.integerNoUnit(0)
                )
            else -> context.getString(
                R.string.carbon_intensity_value,
                formatUtil.carbonIntensity(carbonIntensity)
            )
        }

    fun fuelMixPercentage(context: Context, fuelMix: Int): String {
        // A zero share is shown as the less-than text around a formatted 1 percent. For example, 0
        // gives the less_than_1_percent text and 42 gives percentFormat(42); negative values also
        // go through percentFormat.
        return if (fuelMix == 0) {
            context.getString(R.string.less_than_1_percent, formatUtil.percent(1, false))
        } else {
            percentFormat(context, fuelMix)
        }
    }

    fun percentFormat(
        context: Context,
        percent: Number,
        showOneDecimalPlace: Boolean = false
    ): String = percentFormatStringResource(percent, showOneDecimalPlace).getString(context)

    /**
     * Uses the no-space resource and passes a single argument, not a list, to StringResParams.
     */
    fun percentFormatStringResource(
        percent: Number,
        showOneDecimalPlace: Boolean = false
    ): StringResource = StringResParams(
        R.string.percent_format_no_space,
        formatUtil.percent(percent, showOneDecimalPlace)
    )

    /**
     * The ratio is first converted with FormatUtil.toPercentage and then goes through the same
     * path as percentFormat.
     */
    fun decimalToPercentFormat(
        context: Context,
        ratio: Double,
        showOneDecimalPlace: Boolean = false
    ): String = percentFormat(context, FormatUtil.toPercentage(ratio), showOneDecimalPlace)

    /**
     * Also converts with toPercentage, but formats through integerNoUnit, so there is no option
     * for a decimal place here.
     */
    fun brightness(context: Context, intensity: Double) =
        context.getString(
            R.string.brightness,
            formatUtil.integerNoUnit(FormatUtil.toPercentage(intensity))
        )

    fun formatHz(context: Context, hz: Number): String =
        context.getString(R.string.Hz, formatUtil.hz(hz))

    fun xTimes(context: Context, multiplier: Int) =
        xTimesStringResource(multiplier).getString(context)

    /**
     * integerNoUnit formats the Int, and x_times supplies the multiplier wording.
     */
    fun xTimesStringResource(multiplier: Int): StringResource =
        StringResParams(
            R.string.x_times,
            formatUtil.integerNoUnit(multiplier)
        )

    /**
     * The count is formatted as a plain integer with no unit before it is inserted.
     */
    fun newAvailable(context: Context, numberOfPendingUpdates: Number) =
        context.getString(R.string.new_available, formatUtil.integerNoUnit(numberOfPendingUpdates))

    fun additionalItems(context: Context, additionalItems: Number) =
        context.getString(R.string.additional_items, formatUtil.integerNoUnit(additionalItems))
}
