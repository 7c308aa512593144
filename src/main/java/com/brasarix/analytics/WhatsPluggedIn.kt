/*
 * Makes the WhatsPluggedIn singleton parcelable by writing one int and, on reading, skipping that
 * int and returning the same instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object WhatsPluggedIn: SenseScreen {

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<WhatsPluggedIn> = object : Parcelable.Creator<WhatsPluggedIn> {
        override fun createFromParcel(parcel: Parcel) = WhatsPluggedIn.also {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<WhatsPluggedIn?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so both sides must change together.
        out.writeInt(1)
    }

}
