/*
 * Holds two alert flags for a device, sent both as kotlinx serializable data and as an Android
 * Parcelable; merge overwrites them from a newer instance. Both flags are parcelled as ints in a
 * fixed order that CREATOR reads back.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class DeviceAlerts(
        var allowed: Boolean = false,
        var enabled: Boolean = false
) : Parcelable {

    /**
     * A null argument leaves both flags unchanged; otherwise both are replaced, even by false.
     */
    fun merge(newAlerts: DeviceAlerts?) {
        if (newAlerts != null) {
            allowed = newAlerts.allowed
            enabled = newAlerts.enabled
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceAlerts> = object : Parcelable.Creator<DeviceAlerts> {
            override fun createFromParcel(parcel: Parcel): DeviceAlerts {
                // Reads allowed, then enabled, matching the write order; any nonzero int counts as
                // true.
                return DeviceAlerts(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DeviceAlerts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
