package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

enum class GraphScale : Parcelable {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    CYCLE;

    /**
     * Gets the end date of the graph scale. It is one scale... so, for example, of a day = next day
     * @param startDateTime: [ZonedDateTime] for the start date
     * @return [ZonedDateTime] that is the end date based off the scale
     */
    fun getEndDate(startDateTime: ZonedDateTime): ZonedDateTime =
        when (this) {
            DAY -> startDateTime.plusDays(1)
            WEEK -> startDateTime.plusWeeks(1)
            // CYCLE spans one calendar month like MONTH. plusMonths clamps to the month's end, so
            // Jan 31 gives Feb 28 or 29.
            MONTH, CYCLE -> startDateTime.plusMonths(1)
            YEAR -> startDateTime.plusYears(1)
        }

    companion object {
        /**
         * Matches names case-insensitively. Null or unmatched input returns null.
         */
        fun asMyEnum(value: String?): GraphScale? {
            GraphScale.values().forEach {
                if (it.name.equals(value, true)) {
                    return it
                }
            }
            return null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GraphScale> = Creator()
    }

    class Creator : Parcelable.Creator<GraphScale> {
        override fun createFromParcel(parcel: Parcel): GraphScale {
            // Reads back the name that writeToParcel wrote. A null or unknown string throws
            // instead of returning null.
            return GraphScale.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GraphScale?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
