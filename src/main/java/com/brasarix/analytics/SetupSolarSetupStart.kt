/*
 * Carries SetupSolarSetupStart through a Parcel as one int; the creator skips that int and returns
 * the singleton itself, so equality by identity holds after a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupSolarSetupStart : SenseScreen {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField val CREATOR: Parcelable.Creator<SetupSolarSetupStart> =
            object : Parcelable.Creator<SetupSolarSetupStart> {
                override fun createFromParcel(parcel: Parcel): SetupSolarSetupStart {
                    parcel.readInt()
                    return SetupSolarSetupStart
                }

                // Slots start as null; the caller fills them with unparcelled values.
                override fun newArray(size: Int): Array<SetupSolarSetupStart?> = arrayOfNulls(size)
            }
}
