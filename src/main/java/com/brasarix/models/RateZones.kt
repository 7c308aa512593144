/*
 * Models rate zones grouped into historic, future and present lists, each zone holding raw
 * serialized strings plus lazily parsed views of them. Dates are parsed through a supplied
 * DateUtil and times through LocalTime.parse. Each parsed value is cached in a transient field
 * that is neither serialized nor parceled, so it is rebuilt on first access after either round
 * trip. daysEnabled(add, day) edits the cached day set, and those edits are not written back to
 * the daysEnabled string.
 */
package com.brasarix.models

import android.os.Parcelable
import com.brasarix.date.DateUtil
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class RateZones(
    @SerialName("historic")
    var historic: MutableList<RateZone>? = null,
    @SerialName("future")
    var future: MutableList<RateZone>? = null,
    @SerialName("present")
    var present: MutableList<RateZone>? = null
): Parcelable {

    /**
     * Constant names must match daysEnabled tokens exactly, since daysEnabledList resolves them
     * with Days.valueOf.
     */
    enum class Days {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY
    }

    @Parcelize
    @Serializable
    data class RateZone(
        @SerialName("id")
        var id: Int? = null,
        @SerialName("name")
        var name: String? = null,
        @SerialName("start_date")
        var startDate: String? = null,
        @SerialName("end_date")
        var endDate: String? = null,
        @SerialName("start_time")
        var startTime: String? = null,
        @SerialName("end_time")
        var endTime: String? = null,
        @SerialName("cost")
        var cost: Double? = null,
        @SerialName("alert")
        var alert: Boolean? = null,
        @SerialName("rollover")
        var rollover: Boolean? = null,
        @SerialName("status")
        val status: Status? = null,
        @SerialName("days_enabled")
        var daysEnabled: String? = null
    ): Parcelable {

        @IgnoredOnParcel
        @Transient
        private var _startDateFormatted: ZonedDateTime? = null

        @IgnoredOnParcel
        @Transient
        private var _endDateFormatted: ZonedDateTime? = null

        /**
         * A null result is not cached, so it is retried on each call. A non-null result is kept
         * even if startDate later changes, until setStartDateFormatted replaces it.
         */
        fun getStartDateFormatted(dateUtil: DateUtil): ZonedDateTime? =
            _startDateFormatted ?: startDate?.let {
                dateUtil.getFormattedMonitorDateTime(it)
            }.also { _startDateFormatted = it }

        fun setStartDateFormatted(startDateFormatted: ZonedDateTime?) {
            _startDateFormatted = startDateFormatted
        }

        // Parsed once and cached, one day before the stored end date
        fun getEndDateFormatted(dateUtil: DateUtil): ZonedDateTime? =
            _endDateFormatted ?: endDate?.let {
                dateUtil.getFormattedMonitorDateTime(it)?.minusDays(1)
            }.also { _endDateFormatted = it }

        /**
         * getEndDateFormatted returns a value set here as given, without the one-day shift applied
         * to parsed values.
         */
        fun setEndDateFormatted(endDateFormatted: ZonedDateTime?) {
            _endDateFormatted = endDateFormatted
        }

        /**
         * LocalTime.parse expects ISO text such as "08:30" and throws DateTimeParseException
         * otherwise.
         */
        @IgnoredOnParcel
        @Transient
        var startTimeFormatted: LocalTime? = null
            get() = field ?: startTime?.let {
                LocalTime.parse(it)
            }.also { field = it }

        @IgnoredOnParcel
        @Transient
        var endTimeFormatted: LocalTime? = null
            get() = field ?: endTime?.let {
                LocalTime.parse(it)
            }.also { field = it }

        // Parsed from the comma-separated daysEnabled string and cached
        @IgnoredOnParcel
        @Transient
        var daysEnabledList: MutableSet<Days>? = null
            get() = field ?: (daysEnabled?.takeIf { it.isNotEmpty() }?.split(",")?.map {
                Days.valueOf(it)
            }?.toMutableSet() ?: mutableSetOf<Days>()).also {
                field = it
            }

        /**
         * Returns true when the set changed, and false when the day was already present on add or
         * absent on remove.
         */
        fun daysEnabled(add: Boolean, day: Days): Boolean? {

            return if (add) {
                daysEnabledList?.add(day)
            } else {
                daysEnabledList?.removeAll {
                    it == day
                }
            }
        }

        /**
         * A null status makes all three checks false.
         */
        fun isHistoric(): Boolean =
            status == Status.Historic

        fun isFuture(): Boolean =
            status == Status.Future

        fun isPresent(): Boolean =
            status == Status.Present
    }

    @Serializable
    enum class Status {
        @SerialName("historic")
        Historic,
        @SerialName("future")
        Future,
        @SerialName("present")
        Present
    }
}
