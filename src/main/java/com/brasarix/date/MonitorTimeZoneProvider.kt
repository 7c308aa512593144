/*
 * Supplies the current date-time, the current date and a zone id to callers.
 */
package com.brasarix.date

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

interface MonitorTimeZoneProvider {
    val nowDateTimeMTZ: ZonedDateTime
    val nowDateMTZ: LocalDate
    val monitorTimeZoneOrDefault: ZoneId
}
