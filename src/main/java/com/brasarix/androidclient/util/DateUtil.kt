package com.brasarix.androidclient.util

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * The older models' date helper (the server's ISO-8601 times).
 */
object DateUtil {

    /**
     * Null for null or empty text; otherwise the ISO-8601 time with the offset it carries.
     */
    fun getFormattedMonitorDateTime(time: String?): DateTime? =
        time?.takeUnless { it.isEmpty() }?.let { DateTime.parse(it) }

    /**
     * Epoch milliseconds of the time text, as the sticky timeline records key it; null like the parse.
     */
    @JvmStatic
    fun getTimeIntervalSince1970(time: String?): Long? = getFormattedMonitorDateTime(time)?.millis

    /**
     * Calendar days from the date-time's day to today in its own zone: 0 today, 1 yesterday.
     */
    fun daysDiffFromNow(dateTime: DateTime?): Long? =
        dateTime?.let { Days.daysBetween(it.toLocalDate(), LocalDate.now(it.zone)).days.toLong() }
}
