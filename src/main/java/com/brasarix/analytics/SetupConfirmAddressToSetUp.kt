/*
 * A screen object that a Parcel can carry, and because it holds no state it writes one int, while
 * unparceling returns this instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupConfirmAddressToSetUp : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupConfirmAddressToSetUp> {
        override fun createFromParcel(source: Parcel): SetupConfirmAddressToSetUp {
            // Skips the int so the parcel position stays aligned.
            source.readInt()
            return SetupConfirmAddressToSetUp
        }

        override fun newArray(size: Int): Array<SetupConfirmAddressToSetUp?> = arrayOfNulls(size)
    }
}
