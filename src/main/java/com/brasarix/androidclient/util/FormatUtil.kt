/*
 * Turns numbers, cent amounts and Joda date-times into display strings for the UI. The numeric
 * helpers share three DecimalFormat patterns held in the object. The cost helpers choose between
 * cents and whole dollars using one 100-cent threshold, then fill localized string resources. The
 * date helpers apply fixed patterns in Locale.US and return null when given null.
 */
package com.brasarix.androidclient.util

import android.content.Context
import com.brasarix.strings.R
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.msgpack.core.Preconditions

object FormatUtil {

    /**
     * These are grouping patterns: no fraction digits for watts, exactly one for decimal(), and up
     * to three with trailing zeros dropped for threeDecimal(), so 2.5 gives "2.5".
     */
    private val WATTS_FORMATTER = DecimalFormat("#,###,###")
    private val DOUBLE_FORMATTER = DecimalFormat("#,###,##0.0")
    private val THREE_DECIMAL_FORMAT = DecimalFormat("##0.###")

    const val TIMELINE_DATE_TIME_FORMAT_RECEIVED = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val RATE_ZONE_TIME_SERVER_FORMAT = "HH:mm:ss"
    const val MONTH_DAY_FORMAT_SHORT = "MMM d"
    const val TRENDS_WEEK_LABEL_DATE_TIME_FORMAT = "MMM d, YYYY"
    const val TRENDS_DAYS_LABEL_DATE_TIME_FORMAT = "E MMM d, YYYY"
    const val MONTH_YEAR_FORMAT_FULL = "MMMM YYYY"
    const val YEAR_FORMAT = "YYYY"

    /**
     * Doubles round to nearest, so 1234.6 becomes 1235 and then "1,235". Other non-Int types
     * truncate via toInt(), so 999.9f gives "999".
     */
    fun watts(w:Number): String {
        val watts = when (w) {
            is Double -> w.roundToInt()
            is Int -> w
            else -> w.toInt()
        }
        // Inside (-1000, 1000) no grouping separator is needed, so plain toString() is used.
        return if (watts < 1000 && watts > -1000) {
            watts.toString()
        } else {
            WATTS_FORMATTER.format(watts)
        }
    }

    fun decimal(number: Number): String = DOUBLE_FORMATTER.format(number)

    fun threeDecimal(number: Number): String = THREE_DECIMAL_FORMAT.format(number)

    /**
     * Below 100 cents the rate is shown in cents; otherwise it is shown in whole dollars rounded
     * to nearest, so 149 gives 1.49 and then "1", and 250 gives 3. Either way it is wrapped in the
     * per-hour resource.
     */
    fun costRate(cost:Int,context: Context): String {
        return if (cost < 100) {
            context.getString(R.string.cost_hour_rate, context.getString(R.string.cents_format, cost))
        } else {
            context.getString(R.string.cost_hour_rate, context.getString(R.string.dollars_format, (cost/100f).roundToInt()))
        }
    }

    /**
     * The Number is truncated to Int before both the threshold test and the division, so 99.9
     * counts as 99 cents.
     */
    fun cost(cost:Number,context: Context): String {
        return if (cost.toInt() < 100) {
            context.getString(R.string.cents_format, cost.toInt())
        } else {
            context.getString(R.string.dollars_format, (cost.toInt()/100f).roundToInt())
        }
    }

    /**
     * Uses the same 100 threshold as costValue, so the sign and the number agree.
     */
    fun costSign(cost:Int,context: Context): String {
        return if (cost < 100) {
            context.getString(R.string.cents_sign)
        } else {
            context.getString(R.string.dollar_sign)
        }
    }

    fun costValue(cost:Int): String {
        return if (cost < 100) cost.toString() else (cost/100f).roundToInt().toString()
    }

    /**
     * Returns day of the month as a string with ordinal suffix (e.g. "21st").
     */
    fun getDayOfMonthSuffix(n:Int):String {
        Preconditions.checkArgument(n in 1..31, "illegal day of month: $n")
        // 11, 12 and 13 take "th" even though their last digits are 1 to 3.
        return if (n in 11..13) {
            n.toString() + "th"
        } else when (n % 10) {
            1 -> n.toString() + "st"
            2 -> n.toString() + "nd"
            3 -> n.toString() + "rd"
            else -> n.toString() + "th"
        }
    }

    fun getRateZoneMultiplier(multiplier: Number): String {
        val df = DecimalFormat("#.###")
        return df.format(multiplier)
    }

    fun getRateZoneDate(dateTime: DateTime?): String? {
        return dateTime?.toString("M/d/yy", Locale.US)
    }

    fun getRateZoneDateLong(dateTime: DateTime?): String? {
        return dateTime?.toString("MMM d, YYYY", Locale.US)
    }

    fun getRateZoneTime(localTime: LocalTime?): String? {
        return localTime?.toString("h:mm a", Locale.US)
    }

    fun getRateZoneTime(dateTime: DateTime?): String? {
        return dateTime?.toString("h:mma", Locale.US)
    }

    fun timelineHeader(dateTime: DateTime?): String? {
        return dateTime?.toString("EEE, MMM d", Locale.US)
    }

    fun timelineItemTime(dateTime: DateTime?): String? {
        return dateTime?.toString("h:mm a", Locale.US)
    }

    fun timelineItemDateTime(dateTime: DateTime?): String? {
        return dateTime?.toString("EEE, MMM d, h:mm a", Locale.US)
    }

    fun percent(value: Double) = value * 100
}
