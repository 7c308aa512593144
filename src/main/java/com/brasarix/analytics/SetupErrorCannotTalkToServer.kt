/*
 * Singleton screen implementing SenseScreen and HelpScreen with no fields, so a parcel round trip
 * moves just one int and restores this instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorCannotTalkToServer : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorCannotTalkToServer> {
        override fun createFromParcel(source: Parcel): SetupErrorCannotTalkToServer {
            source.readInt()
            // Returning the object itself keeps identity checks true after unparceling.
            return SetupErrorCannotTalkToServer
        }

        override fun newArray(size: Int): Array<SetupErrorCannotTalkToServer?> = arrayOfNulls(size)
    }
}
