/*
 * Converts monitor timestamps between strings, epoch values and ZonedDateTime in the zone supplied
 * by MonitorTimeZoneProvider, and renders dates, times and durations as localized text. Most
 * instance methods read the provider's zone on each call, so parsing and day counts follow
 * whatever zone it currently reports. The companion holds stateless helpers that either work in
 * UTC or format through pattern strings stored as string resources. Display helpers mostly unwrap
 * a nullable value and hand it to one private formatAs function, which looks up one pattern
 * resource and formats with the default locale. Chart labels pick their formatter from a map keyed
 * by seconds per pixel.
 */
package com.brasarix.date

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import com.brasarix.strings.R
import com.brasarix.strings.util.FormatUtil
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.util.Locale
import java.util.NavigableMap
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own; the only cached value is startDateTimeMTZ, so one injected
 * instance can be shared.
 */
@Singleton
open class DateUtil @Inject constructor(
    private val monitorTimeZoneProvider: MonitorTimeZoneProvider,
    private val formatUtil: FormatUtil
) {

    /**
     * Midnight at the start of 2016 in the monitor zone; because it is lazy, the zone is read once
     * on first access and later zone changes from the provider do not move this value.
     */
    val startDateTimeMTZ: ZonedDateTime by lazy {
        ZonedDateTime.of(
            2016, 1, 1,
            0, 0, 0, 0,
            monitorTimeZoneProvider.monitorTimeZoneOrDefault
        )
    }

    /**
     * Checked in list order by the parser; each regex is anchored and only tests the digit shape,
     * so text such as 2020-13-01 still matches and then fails inside LocalDate.parse with
     * DateTimeParseException. Layouts with two leading digits are read month first.
     */
    private val dateFormatMatchers: List<FormatMatcher> = listOf(
        FormatMatcher("^\\d{4}-\\d{2}-\\d{2}$".toRegex(), DateTimeFormatter.ISO_LOCAL_DATE),
        FormatMatcher("^\\d{4}/\\d{2}/\\d{2}$".toRegex(), DateTimeFormatter.ofPattern("yyyy/MM/dd")),
        FormatMatcher("^\\d{2}-\\d{2}-\\d{4}$".toRegex(), DateTimeFormatter.ofPattern("MM-dd-yyyy")),
        FormatMatcher("^\\d{2}/\\d{2}/\\d{4}$".toRegex(), DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    )

    fun getNowDateTimeMTZ() = monitorTimeZoneProvider.nowDateTimeMTZ

    fun getNowDateMTZ() = monitorTimeZoneProvider.nowDateMTZ

    /**
     * Parses a monitor timestamp into the monitor zone and throws DateTimeParseException when no
     * branch accepts the text. Three shapes are tried in order: UTC text ending in Z with exactly
     * three fraction digits, a bare date in one of the dateFormatMatchers layouts placed at
     * midnight, and any other ISO zoned or offset date-time such as 2020-05-01T12:00:00+02:00,
     * moved to the same instant in the monitor zone.
     */
    @Suppress("MagicNumber")
    fun getFormattedMonitorDateTimeNonNull(time: String): ZonedDateTime {
        val dateTime = if (time.uppercase().let { isoTimeString ->
                isoTimeString.endsWith("Z")
            }
        ) {
            // The pattern carries no zone, so withZone supplies UTC before the instant is moved;
            // e.g. 2020-05-01T12:00:00.000Z becomes 08:00 in a zone at UTC-4.
            ZonedDateTime.parse(time, DateTimeFormatter.ofPattern(MONITOR_TIME_FORMAT).withZone(ZoneId.of("UTC")))
                .withZoneSameInstant(monitorTimeZoneProvider.monitorTimeZoneOrDefault)
        } else {
            run {
                // The return inside this inline forEach leaves the whole function, so the first
                // matching layout wins and the ISO fallback is skipped. Example: 05/01/2020
                // matches the MM/dd/yyyy entry and yields May 1 2020 at 00:00 in the monitor zone.
                dateFormatMatchers.forEach { (regex, formatter) ->
                    if (regex.matches(time)) {
                        return LocalDate.parse(time, formatter)
                            .atStartOfDay(monitorTimeZoneProvider.monitorTimeZoneOrDefault)
                    }
                }

                // Reached only when no date-only layout matched; the ISO zoned parser requires an
                // offset or zone, so a local date-time without one throws.
                ZonedDateTime.parse(time)
                    .withZoneSameInstant(monitorTimeZoneProvider.monitorTimeZoneOrDefault)
            }
        }
        return dateTime
    }

    /**
     * Null and empty input both give null without a parse attempt; any other text, blank text
     * included, goes to the non-null parser and may throw.
     */
    fun getFormattedMonitorDateTime(time: String?): ZonedDateTime? = time?.takeUnless { it.isEmpty() }?.let {
        getFormattedMonitorDateTimeNonNull(it)
    }

    /**
     * The argument is in seconds, not milliseconds, since it goes through Instant.ofEpochSecond.
     */
    fun getFormattedDateTimeFromEpoch(epoch: Long) = ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(epoch),
        monitorTimeZoneProvider.monitorTimeZoneOrDefault
    )

    /**
     * Converts to the monitor zone first, so the calendar date compared is the one a monitor-zone
     * clock shows rather than the one in the argument's own zone.
     */
    fun numDaysBeforeToday(dateTime: ZonedDateTime) =
        numDaysBeforeToday(atMonitorTZ(dateTime).toLocalDate())

    /**
     * Counts whole days from date to today's monitor-zone date: yesterday gives 1, today 0 and a
     * future date a negative number.
     */
    fun numDaysBeforeToday(date: LocalDate): Long =
        ChronoUnit.DAYS.between(date, monitorTimeZoneProvider.nowDateTimeMTZ.toLocalDate())

    fun toDateTimeAtStartOfDay(localDate: LocalDate) = localDate.atStartOfDay(monitorTimeZoneProvider.monitorTimeZoneOrDefault)

    fun atMonitorTZ(dateTime: ZonedDateTime) =
        dateTime.withZoneSameInstant(monitorTimeZoneProvider.monitorTimeZoneOrDefault)

    /**
     * Yields the monitor-zone calendar date of a timestamp string, or null for null or empty
     * input.
     */
    fun dateInMonitorTZ(dateStr: String?) = getFormattedMonitorDateTime(dateStr)?.toLocalDate()

    fun getDurationString(context: Context, seconds: Long, precisionLevel: Int): String =
        getDurationString(context, Duration.ofSeconds(seconds), precisionLevel)

    /**
     * Start comes before end, so an end earlier than the start gives a negative duration, which
     * the shared formatter renders as zero seconds.
     */
    fun getDurationString(context: Context, startDate: ZonedDateTime?, endDate: ZonedDateTime?, precisionLevel: Int): String =
        getDurationString(context, Duration.between(startDate, endDate), precisionLevel)

    /**
     * Writes at most precisionLevel adjacent units, largest first, using java.time's estimated
     * lengths: a year is 365.2425 days and a month a twelfth of that. Once any unit has been
     * written, every later slot spends one level whether or not its own value was written, so 1
     * year 0 months 5 days at level 2 prints only the year. Years are written whenever positive,
     * even at level 0.
     */
    private fun getDurationString(context: Context, duration: Duration, precisionLevel: Int) = StringBuilder()
        .apply {
            // The remainder shrinks only after a unit is written, so each later quotient is taken
            // from what the larger written units left over.
            var seconds = duration.seconds
            val years = seconds / ChronoUnit.YEARS.duration.seconds
            if (years > 0) {
                append(context.getString(R.string.time_year, formatUtil.integerNoUnit(years)))
                append(' ')
                seconds %= ChronoUnit.YEARS.duration.seconds
            }
            var currPrecisionLevel = precisionLevel
            // No level is spent before anything is written, so leading zero units do not count
            // against the precision. Example: 90061 seconds at level 2 skips years and months,
            // writes the day (remainder 3661, level 1), writes the hour (remainder 61, level 0)
            // and stops, giving a day and an hour.
            if (isNotEmpty()) --currPrecisionLevel
            val months = seconds / ChronoUnit.MONTHS.duration.seconds
            if (currPrecisionLevel > 0) {
                if (months > 0) {
                    append(context.getString(R.string.time_month, formatUtil.integerNoUnit(months)))
                    append(' ')
                    seconds %= ChronoUnit.MONTHS.duration.seconds
                }
                if (isNotEmpty()) --currPrecisionLevel
            }
            val days = seconds / ChronoUnit.DAYS.duration.seconds
            if (currPrecisionLevel > 0) {
                if (days > 0) {
                    append(context.getString(R.string.time_day, formatUtil.integerNoUnit(days)))
                    append(' ')
                    seconds %= ChronoUnit.DAYS.duration.seconds
                }
                if (isNotEmpty()) --currPrecisionLevel
            }
            val hours = seconds / ChronoUnit.HOURS.duration.seconds
            if (currPrecisionLevel > 0) {
                if (hours > 0) {
                    append(context.getString(R.string.time_hour, formatUtil.integerNoUnit(hours)))
                    append(' ')
                    seconds %= ChronoUnit.HOURS.duration.seconds
                }
                if (isNotEmpty()) --currPrecisionLevel
            }
            val minutes = seconds / ChronoUnit.MINUTES.duration.seconds
            if (currPrecisionLevel > 0) {
                if (minutes > 0) {
                    append(context.getString(R.string.time_minute, formatUtil.integerNoUnit(minutes)))
                    append(' ')
                    seconds %= ChronoUnit.MINUTES.duration.seconds
                }
                if (isNotEmpty()) --currPrecisionLevel
            }
            // Seconds form the last slot and take the remainder directly, with no division.
            if (currPrecisionLevel > 0) {
                if (seconds > 0) {
                    append(context.getString(R.string.time_second, formatUtil.integerNoUnit(seconds)))
                    append(' ')
                }
                if (isNotEmpty()) --currPrecisionLevel
            }
            // Drops the trailing space left by the last append. When nothing was written, as for
            // durations under one second, negative durations or a level too low to reach any
            // non-zero unit, a zero-seconds string is returned instead.
            if (isNotEmpty()) {
                setLength(length - 1)
            } else {
                append(context.getString(R.string.time_second, formatUtil.integerNoUnit(0)))
            }
        }
        .toString()

    companion object {
        // Literal T and Z with exactly three fraction digits; the text holds no zone, so every
        // parser and formatter here that uses it attaches UTC itself.
        private const val MONITOR_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val RATE_ZONE_TIME_SERVER_FORMAT = "HH:mm:ss"

        // Minimum seconds between data points to produce a formatted label for a certain time period.
        // Period            interval(s)
        // Hour:Minute:Sec        1
        // Hour:Minute         1 * 60
        // Hour                1 * 60 * 60
        // Date (dow) / DOM    1 * 60 * 60 * 24
        private val powerMeterLabelFormatters: NavigableMap<Int, (Context, ZonedDateTime?) -> String?> =
            object : TreeMap<Int, (Context, ZonedDateTime?) -> String?>() {
                // Keys are seconds per pixel; getFormattedLabel selects by ceiling, so each key is
                // the largest value its formatter serves. Every entry returns null for a null
                // date-time.
                init {
                    put(1) { context, dateTime -> dateTime?.let { formatAsHourMinuteSecond(context, it) } }
                    put(1 * 60) { context, dateTime -> dateTime?.let { formatAsHourMinute(context, it) } }
                    put(1 * 60 * 60) { context, dateTime -> dateTime?.let { formatAsHour(context, it) } }
                    put(60 * 60 * 24) { context, dateTime -> dateTime?.let { formatAsWeekdayDay(context, it) } }
                }
            }

        // Formats in UTC, so the result does not depend on the device or monitor zone.
        fun getDateString(instant: Instant): String =
            ZonedDateTime.ofInstant(instant, ZoneId.of("UTC")).toIsoString()

        // Accepts only the strict UTC form with three fraction digits and leaves the result in UTC
        // rather than the monitor zone; null or empty text gives null, and other text that does
        // not fit throws.
        @Suppress("MagicNumber")
        fun getDateTime(time: String?): ZonedDateTime? =
            if (TextUtils.isEmpty(time)) {
                null
            } else {
                ZonedDateTime.parse(time, DateTimeFormatter.ofPattern(MONITOR_TIME_FORMAT).withZone(ZoneId.of("UTC")))
            }

        // Returns milliseconds since the epoch, or null for a null date-time.
        fun getTimeIntervalSince1970(time: ZonedDateTime?): Long? = time?.toEpochMilli()

        // Formats the current UTC time with the same pattern as isoStringNow.
        fun nowAsIso8601String(): String = convertDateTimeToIso8601String(ZonedDateTime.now(ZoneId.of("UTC")))

        // A null date-time gives an empty string rather than null.
        fun convertDateTimeToIso8601String(dateTime: ZonedDateTime?): String =
            dateTime?.toIsoString() ?: ""

        fun isoStringNow(): String = DateTimeFormatter.ofPattern(MONITOR_TIME_FORMAT).format(ZonedDateTime.now(ZoneId.of("UTC")))

        const val IS_24HR_TIME_SUPPORTED = false

        // Moves to UTC before formatting so the literal Z holds; e.g. 2020-05-01T14:30:00+02:00
        // becomes 2020-05-01T12:30:00.000Z.
        fun ZonedDateTime.toIsoString(): String =
            DateTimeFormatter.ofPattern(MONITOR_TIME_FORMAT).format(withZoneSameInstant(ZoneId.of("UTC")))

        fun ZonedDateTime.toEpochMilli(): Long = toInstant().toEpochMilli()

        // Reads the ordinal text from a resource named ordinal_date_ followed by the day, so each
        // day from 1 to 31 needs its own string resource. A day outside that range fails the
        // require with IllegalArgumentException; a missing resource makes getIdentifier return 0,
        // and getString then throws Resources.NotFoundException.
        @Suppress("MagicNumber")
        fun getDayOfMonthSuffix(context: Context, dayOfMonth: Int): String {
            require(dayOfMonth in 1..31) { "illegal day of month: $dayOfMonth" }
            return context.getString(
                context.resources.getIdentifier(
                    "ordinal_date_$dayOfMonth",
                    "string",
                    context.packageName
                )
            )
        }

        // Uses Locale.US so the server string gets ASCII digits whatever the device locale; e.g.
        // 07:05 becomes 07:05:00.
        fun getRateZoneDateServerFormat(time: LocalTime?): String? = time?.let {
            DateTimeFormatter.ofPattern(RATE_ZONE_TIME_SERVER_FORMAT, Locale.US).format(time)
        }

        // The display helpers from here through dateDecorationMonthLong differ only in which
        // pattern resource they apply; each returns null for a null argument and otherwise
        // delegates to one formatAs function.
        fun getRateZoneDate(context: Context, dateTime: ZonedDateTime?): String? = dateTime?.let {
            formatAsDayMonthYearDigits(context, it)
        }

        fun getRateZoneDateLong(context: Context, dateTime: ZonedDateTime?): String? = dateTime?.let {
            formatAsDayFullMonthYear(context, it)
        }

        fun getRateZoneTime(context: Context, localTime: LocalTime?) = localTime?.let {
            formatAsHourMinute(context, it)
        }

        fun timelineHeader(context: Context, date: LocalDate?) = date?.let {
            formatAsWeekdayDayMonth(context, it)
        }

        fun timelineItemTimeShort(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsHourMinute(context, it)
        }

        fun usageFlyoverYear(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsMonth(context, it)
        }

        fun usageFlyoverFull(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsWeekdayDayMonth(context, it)
        }

        fun usageFlyoverHour(context: Context, localTime: LocalTime?) = localTime?.let {
            formatAsHour(context, it)
        }

        fun usageDateLabelMonthYear(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsFullMonthYear(context, it)
        }

        fun usageDateLabelYear(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsYear(context, it)
        }

        fun usageDateLabelDate(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsDayMonthYear(context, it)
        }

        fun usageDateLabelDateTime(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsWeekdayDayMonthYear(context, it)
        }

        fun usageXAxisLabelMonth(context: Context, localDate: LocalDate?) = localDate?.let {
            formatAsDayMonth(context, it)
        }

        fun peakDate(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsDayMonth(context, it)
        }

        fun lastAlertDate(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsDayMonthYear(context, it)
        }

        fun peakTime(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsHourMinute(context, it)
        }

        fun lastConnectedTime(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsHourMinute(context, it)
        }

        fun dateDecorationHoursMinutes(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsHourMinute(context, it)
        }

        fun dateDecorationHours(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsHour(context, it)
        }

        fun dateDecorationDateWDow(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsWeekdayDayMonthYear(context, it)
        }

        fun dateDecorationDowDom(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsWeekdayDay(context, it)
        }

        fun dateDecorationDom(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsDate(context, it)
        }

        fun dateDecorationMonthYear(context: Context, dateTime: ZonedDateTime?) = dateTime?.let {
            formatAsMonthYear(context, it)
        }

        fun dateDecorationMonthShort(context: Context, dateTime: ZonedDateTime?): String? = dateTime?.let {
            formatAsMonth(context, it)
        }

        fun dateDecorationYear(context: Context, dateTime: ZonedDateTime?): String? = dateTime?.let {
            formatAsYear(context, it)
        }

        fun dateDecorationMonthLong(context: Context, dateTime: ZonedDateTime?): String? = dateTime?.let {
            formatAsMonth(context, it)
        }

        // Ordered Monday to Sunday as DayOfWeek declares them, named in the default locale at the
        // given text style.
        fun weekLabels(textStyle: TextStyle = TextStyle.FULL): Array<String> =
            DayOfWeek
                .values()
                .map { dow -> dow.getDisplayName(textStyle, Locale.getDefault()) }
                .toTypedArray()

        // Ordered January to December, named in the default locale at the given text style.
        fun monthLabels(textStyle: TextStyle = TextStyle.FULL): Array<String> =
            Month
                .values()
                .map { month -> month.getDisplayName(textStyle, Locale.getDefault()) }
                .toTypedArray()

        // Picks the formatter with the smallest key not below secsPerPixel: 30 selects the
        // hour-minute entry, 0 or any negative value the hour-minute-second entry, and anything
        // above 86400 finds no entry and gives null.
        fun getFormattedLabel(context: Context, secsPerPixel: Int, dateTime: ZonedDateTime?): String? =
            powerMeterLabelFormatters.ceilingEntry(secsPerPixel)?.value?.invoke(context, dateTime)

        // The pattern comes from a localized string resource, so each locale can reorder fields;
        // formatting throws if the pattern asks for a field the temporal lacks, such as a day
        // field on a LocalTime.
        private fun formatFromStrings(context: Context, keyName: Int, temporal: Temporal): String =
            DateTimeFormatter.ofPattern(context.getString(keyName), Locale.getDefault()).format(temporal)

        private fun formatAsDate(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_day, temporal)

        private fun formatAsDayFullMonthYear(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_day_full_month_year, temporal)

        private fun formatAsDayMonth(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_day_month, temporal)

        private fun formatAsDayMonthYear(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_day_month_year, temporal)

        private fun formatAsDayMonthYearDigits(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_day_month_year_digits, temporal)

        private fun formatAsFullMonthYear(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_full_month_year, temporal)

        private fun formatAsHour(context: Context, temporal: Temporal, use24HrTime: Boolean) =
            formatFromStrings(context, R.string.date_formatter_hour, temporal)

        // Passes the system 24-hour setting to the three-argument overload, whose output comes
        // from the hour pattern resource.
        private fun formatAsHour(context: Context, temporal: Temporal) =
            formatAsHour(context, temporal, DateFormat.is24HourFormat(context))

        private fun formatAsHourMinute(context: Context, temporal: Temporal, use24HrTime: Boolean) =
            formatFromStrings(context, R.string.date_formatter_hour_minute, temporal)

        private fun formatAsHourMinute(context: Context, temporal: Temporal) =
            formatAsHourMinute(context, temporal, DateFormat.is24HourFormat(context))

        private fun formatAsHourMinuteSecond(context: Context, temporal: Temporal, use24HrTime: Boolean) =
            formatFromStrings(context, R.string.date_formatter_hour_minute_second, temporal)

        private fun formatAsHourMinuteSecond(context: Context, temporal: Temporal) =
            formatAsHourMinuteSecond(context, temporal, DateFormat.is24HourFormat(context))

        private fun formatAsMonth(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_month, temporal)

        private fun formatAsMonthYear(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_month_year, temporal)

        private fun formatAsWeekdayDay(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_weekday_day, temporal)

        private fun formatAsWeekdayDayMonth(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_weekday_day_month, temporal)

        private fun formatAsWeekdayDayMonthHourMinute(
            context: Context,
            temporal: Temporal,
            use24HrTime: Boolean = DateFormat.is24HourFormat(context)
        ) = formatFromStrings(context, R.string.date_formatter_weekday_day_month_time, temporal)

        private fun formatAsWeekdayDayMonthYear(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_weekday_day_month_year, temporal)

        private fun formatAsYear(context: Context, temporal: Temporal) =
            formatFromStrings(context, R.string.date_formatter_year, temporal)
    }

    /**
     * Pairs an anchored shape test with the parser for that shape; as a data class it destructures
     * into regex and formatter, as the parser's loop does.
     */
    data class FormatMatcher(val regex: Regex, val formatter: DateTimeFormatter)
}
