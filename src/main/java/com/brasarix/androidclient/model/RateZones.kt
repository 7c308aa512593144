/*
 * RateZones holds three optional lists of rate zones (historic, future and present), read from
 * JSON with Jackson, with Gson names on the snake_case fields, and passed between Android
 * components as a Parcelable. Each RateZone keeps its raw strings and lazily derives Joda date and
 * time values and a set of enabled days, caching each result in the property's backing field.
 * Parceling writes every nullable value behind an int presence flag. Each Creator reads values
 * back in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.brasarix.androidclient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.brasarix.androidclient.network.http.SenseApiClient
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RateZones(

    @JsonProperty("historic")
    var historic: List<RateZone>? = null,

    @JsonProperty("future")
    var future: List<RateZone>? = null,

    @JsonProperty("present")
    var present: List<RateZone>? = null

) : Parcelable {
    /**
     * Constant names are lowercase so they match the status strings by name; status is also
     * parceled by name and rebuilt with valueOf.
     */
    enum class Status { historic, future, present }
    /**
     * These names are the comma-separated tokens expected in daysEnabled, for example
     * "MONDAY,FRIDAY".
     */
    enum class Days { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class RateZone(
        @JsonProperty("id")
        var id: Int? = null,

        @JsonProperty("name")
        var name: String? = null,

        @SerializedName("start_date")
        @JsonProperty("start_date")
        var startDate: String? = null,

        @SerializedName("end_date")
        @JsonProperty("end_date")
        var endDate: String? = null,

        @SerializedName("start_time")
        @JsonProperty("start_time")
        var startTime: String? = null,

        @SerializedName("end_time")
        @JsonProperty("end_time")
        var endTime: String? = null,

        @JsonProperty("cost")
        var cost: Double? = null,

        @JsonProperty("alert")
        var alert: Boolean? = null,

        @JsonProperty("rollover")
        var rollover: Boolean? = null,

        @JsonProperty("status")
        val status: Status? = null,

        @SerializedName("days_enabled")
        @JsonProperty("days_enabled")
        var daysEnabled: String? = null

    ) : Parcelable {
        /**
         * The set is parsed once from daysEnabled and then cached, so later changes to daysEnabled
         * are not seen unless this property is set back to null. Nothing in this class writes
         * edits to the set back into daysEnabled, so writeToParcel still sends the original
         * string.
         */
        @JsonIgnore
        var daysEnabledList: MutableSet<Days>? = null
            get() = field ?: run {
                // Tokens must match Days names exactly, with no spaces. Any other token, including
                // an empty one, makes valueOf throw IllegalArgumentException. A null or empty
                // daysEnabled gives an empty set.
                field = daysEnabled?.takeIf { it.isNotEmpty() }?.split(",")
                    ?.map { Days.valueOf(it) }
                    ?.toMutableSet()
                    ?: mutableSetOf()

                field
            }

        /**
         * Returns whether the set changed: with {MONDAY}, adding MONDAY gives false and removing
         * it gives true. The getter never returns null, so the safe calls always run.
         */
        @JsonIgnore
        fun daysEnabled(add: Boolean, day: Days): Boolean? {
            return if (add) {
                daysEnabledList?.add(day)
            } else {
                daysEnabledList?.removeIf { it == day }
            }
        }

        /**
         * The first read parses the ISO string into an instant and shows it in the monitor time
         * zone taken from SenseApiClient.accountManager. A null startDate leaves the field null,
         * so the parse is retried on every read.
         */
        @JsonIgnore
        var startDateFormatted: DateTime? = null
            get() = field ?: run {
                field = startDate?.run {
                    DateTime(this)
                        .withZone(DateTimeZone.forID(SenseApiClient.accountManager.monitorTimeZone))
                }
                field
            }

        @JsonIgnore
        var endDateFormatted: DateTime? = null
            get() = field ?: run {
                // One day is subtracted in the parsed value's own zone before the zone change. An
                // end at midnight starting day N becomes midnight starting day N-1, which is then
                // shown in the monitor zone.
                field = endDate?.run {
                    DateTime(this)
                        .minusDays(1)
                        .withZone(DateTimeZone.forID(SenseApiClient.accountManager.monitorTimeZone))
                }
                field
            }

        @JsonIgnore
        var startTimeFormatted: LocalTime? = null
            get() = field ?: run {
                // The time string is parsed as a zone-free local time, for example "07:30" gives
                // 07:30. A null string is not cached and is re-read each time.
                field = startTime?.run {
                    LocalTime(this)
                }
                field
            }

        @JsonIgnore
        var endTimeFormatted: LocalTime? = null
            get() = field ?: run {
                field = endTime?.run {
                    LocalTime(this)
                }
                field
            }

        /**
         * Each status check returns false when status is null.
         */
        @JsonIgnore
        fun isHistoric(): Boolean = status == Status.historic

        @JsonIgnore
        fun isFuture(): Boolean = status == Status.future

        @JsonIgnore
        fun isPresent(): Boolean = status == Status.present


        class Creator : Parcelable.Creator<RateZone> {
            override fun createFromParcel(parcel: Parcel): RateZone {
                // Each nullable value is read as a flag int followed by the value only when the
                // flag is nonzero. An id of 5 is read from the ints 1 and 5, and a null id from a
                // single 0.
                return RateZone(
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    name = parcel.readString(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString(),
                    startTime = parcel.readString(),
                    endTime = parcel.readString(),
                    cost = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    alert = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    rollover = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    status = if (parcel.readInt() != 0) Status.valueOf(parcel.readString()!!) else null,
                    daysEnabled = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RateZone?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RateZone> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Mirrors createFromParcel field by field. Booleans are written through compareTo(false),
         * so true becomes 1 and false becomes 0, and they are read back with != 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            dest.writeString(name)
            dest.writeString(startDate)
            dest.writeString(endDate)
            dest.writeString(startTime)
            dest.writeString(endTime)
            cost?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: dest.writeInt(0)
            alert?.let {
                dest.writeInt(1)
                dest.writeInt(it.compareTo(false))
            } ?: dest.writeInt(0)
            rollover?.let {
                dest.writeInt(1)
                dest.writeInt(it.compareTo(false))
            } ?: dest.writeInt(0)
            // Status is written by constant name; a name that no longer exists makes valueOf throw
            // when the parcel is read.
            status?.let {
                dest.writeInt(1)
                dest.writeString(it.name)
            } ?: dest.writeInt(0)
            dest.writeString(daysEnabled)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as a flag, its size and then every zone in order. A null list writes
     * only 0, while an empty list writes 1 then 0, so the two cases stay distinct after the round
     * trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        historic?.also { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

        future?.also { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

        present?.also { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<RateZones> {
        override fun createFromParcel(parcel: Parcel): RateZones {
            // The three lists are read in the same historic, future, present order they were
            // written. The size read first sizes the ArrayList and sets how many zones to read.
            val historic = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<RateZone>(size).apply {
                    repeat(size) { add(RateZone.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val future = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<RateZone>(size).apply {
                    repeat(size) { add(RateZone.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val present = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<RateZone>(size).apply {
                    repeat(size) { add(RateZone.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            return RateZones(historic, future, present)
        }

        override fun newArray(size: Int): Array<RateZones?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateZones> = Creator()
    }
}
