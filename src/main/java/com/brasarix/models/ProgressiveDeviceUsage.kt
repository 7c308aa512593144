/*
 * Carries one device's average wattage, yearly cost and yearly text, read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay
 * in step: both handle avgWatts, then yearlyCost, then yearlyText, with each number preceded by an
 * int flag.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProgressiveDeviceUsage(
    @SerialName("avg_watts")
    override val avgWatts: Double? = null,

    @SerialName("yearly_cost")
    override val yearlyCost: Int? = null,

    @SerialName("yearly_text")
    override val yearlyText: String? = null
): Parcelable, BaseDeviceUsage {
    override fun describeContents() = 0

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (avgWatts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(avgWatts)
        }
        if (yearlyCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(yearlyCost)
        }
        // Parcel.writeString accepts null, so yearlyText needs no presence flag.
        dest.writeString(yearlyText)
    }

    class Creator : Parcelable.Creator<ProgressiveDeviceUsage> {
        /**
         * A zero flag yields null, and any nonzero flag causes the following value to be read,
         * which matches the 1 written above.
         */
        override fun createFromParcel(parcel: Parcel) = ProgressiveDeviceUsage(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<ProgressiveDeviceUsage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressiveDeviceUsage> = Creator()
    }
}
