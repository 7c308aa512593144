package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Writes Trends into a Parcel as a single int and restores it by reading that int and returning
 * the same singleton, never a new instance.
 */
object Trends : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Trends> =
        object : Parcelable.Creator<Trends> {
            override fun createFromParcel(parcel: Parcel): Trends {
                parcel.readInt()
                // Every read yields this one object, so equality by reference holds.
                return Trends
            }

            override fun newArray(size: Int): Array<Trends?> = arrayOfNulls(size)
        }
}
