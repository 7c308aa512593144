/*
 * Makes a stateless SenseScreen singleton parcelable. One int is written, one int is read and
 * dropped, and the result is always this same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * The Racepoint configuration screen in the setup flow.
 */
object SetupRacepointConfigure : SenseScreen {

    override fun describeContents(): Int {
        // Zero means the parcelled form holds no file descriptors or other special objects.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetupRacepointConfigure> = object : Parcelable.Creator<SetupRacepointConfigure> {
        override fun createFromParcel(parcel: Parcel): SetupRacepointConfigure {
            // Reading must mirror writeToParcel's single writeInt, otherwise later fields in the
            // same Parcel would be misread.
            parcel.readInt()
            return SetupRacepointConfigure
        }

        override fun newArray(size: Int): Array<SetupRacepointConfigure?> {
            return arrayOfNulls(size)
        }
    }
}
