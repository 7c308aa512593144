package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A key paired with its display string. Implements Parcelable so that it
 * can be written to and read from a Parcel.
 **/
@Serializable
class DisplayedEnum(
    val key: String,
    val display: String,
): Parcelable {

    /**
     * Returns the display string.
     * @return the display string.
     */
    override fun toString(): String {
        return display
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes the key followed by the display string.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // CREATOR reads the strings back in this same order; changing one side alone swaps key and
        // display.
        parcel.writeString(key)
        parcel.writeString(display)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayedEnum> = object : Parcelable.Creator<DisplayedEnum> {
            override fun createFromParcel(parcel: Parcel?): DisplayedEnum {
                // Throws if the parcel is null or either string reads back as null.
                return DisplayedEnum(
                    key = parcel!!.readString()!!,
                    display = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DisplayedEnum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
