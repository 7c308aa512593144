/*
 * HelpScreen singleton with no fields; the parcel holds one int, which the creator reads back
 * before returning this object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupLocateMeter : HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupLocateMeter> {
        override fun createFromParcel(source: Parcel): SetupLocateMeter {
            source.readInt()
            // Every unparcel hands back this one instance.
            return SetupLocateMeter
        }

        override fun newArray(size: Int): Array<SetupLocateMeter?> = arrayOfNulls(size)
    }
}
