/*
 * Preview provider that reads the system clock and the system default zone.
 */
package com.brasarix.date

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

object MonitorTimeZoneProviderPreview: MonitorTimeZoneProvider {
    override val nowDateTimeMTZ: ZonedDateTime
        get() = ZonedDateTime.now()
    override val nowDateMTZ: LocalDate
        get() = LocalDate.now()
    /**
     * Taken from a fresh ZonedDateTime.now(), so it is the system default zone.
     */
    override val monitorTimeZoneOrDefault: ZoneId
        get() = nowDateTimeMTZ.zone
}
