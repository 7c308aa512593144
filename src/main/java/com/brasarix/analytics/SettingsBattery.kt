/*
 * Parcels the SettingsBattery singleton as one int and restores it as the same instance, so a
 * received value can be compared by identity.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsBattery : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes exactly one int, matching the single readInt in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsBattery> = Creator()

    class Creator : Parcelable.Creator<SettingsBattery> {

        override fun newArray(size: Int): Array<SettingsBattery?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsBattery {
            parcel.readInt()
            return SettingsBattery
        }
    }
}
