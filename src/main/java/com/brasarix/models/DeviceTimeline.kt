/*
 * Holds two mutable flags, visible and allowed, for a device timeline; it can be JSON-serialized,
 * parceled as two ints, and updated in place from another instance.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DeviceTimeline(var visible: Boolean = false, var allowed: Boolean = false) : Parcelable {
    /**
     * Copies both flags from the argument; a null argument leaves this instance unchanged.
     */
    fun merge(deviceTimeline: DeviceTimeline?) {
        if (deviceTimeline != null) {
            visible = deviceTimeline.visible
            allowed = deviceTimeline.allowed
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceTimeline> {
            override fun createFromParcel(parcel: Parcel): DeviceTimeline {
                return DeviceTimeline(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DeviceTimeline?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are written as 1 or 0, visible first; createFromParcel reads any nonzero int as
        // true, in the same order.
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeInt(if (allowed) 1 else 0)
    }

}
