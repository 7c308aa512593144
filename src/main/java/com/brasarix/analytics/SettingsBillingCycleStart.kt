/*
 * Lets the SettingsBillingCycleStart singleton cross a Parcel; the Creator consumes the one
 * written int and hands back the singleton itself.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SettingsBillingCycleStart : SenseScreen, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsBillingCycleStart> = Creator()

    class Creator : Parcelable.Creator<SettingsBillingCycleStart> {

        override fun newArray(size: Int): Array<SettingsBillingCycleStart?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SettingsBillingCycleStart {
            parcel.readInt()
            return SettingsBillingCycleStart
        }
    }
}
