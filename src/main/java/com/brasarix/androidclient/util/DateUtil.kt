package com.brasarix.androidclient.util

import org.joda.time.DateTime

/**
 * The older models' date helper, written from its callers (the server's ISO-8601 times).
 */
object DateUtil {

    /**
     * Null for null or empty text; otherwise the ISO-8601 time with the offset it carries.
     */
    fun getFormattedMonitorDateTime(time: String?): DateTime? =
        time?.takeUnless { it.isEmpty() }?.let { DateTime.parse(it) }
}
