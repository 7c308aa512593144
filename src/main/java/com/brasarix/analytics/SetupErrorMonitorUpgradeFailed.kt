/*
 * Stateless SenseScreen object; parceling stores one int, and createFromParcel reads it and
 * returns the singleton rather than a new instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorMonitorUpgradeFailed : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorMonitorUpgradeFailed> {
        override fun createFromParcel(source: Parcel): SetupErrorMonitorUpgradeFailed {
            source.readInt()
            return SetupErrorMonitorUpgradeFailed
        }

        override fun newArray(size: Int): Array<SetupErrorMonitorUpgradeFailed?> = arrayOfNulls(size)
    }
}
