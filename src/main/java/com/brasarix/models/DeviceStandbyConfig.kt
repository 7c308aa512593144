/*
 * Holds a device's standby power threshold and hysteresis settings, both current and default,
 * decoded from JSON with the snake_case keys below through NumberSerializer and passed between
 * Android components as a Parcelable. Parceling writes the four Number values as java Serializable
 * objects in a fixed field order, and CREATOR reads them back in that same order.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import com.brasarix.models.serializer.NumberSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceStandbyConfig(
    @SerialName("standby_threshold_watt") @Serializable(with = NumberSerializer::class) val standbyThresholdWatt: Number,
    @SerialName("standby_hysteresis_sec") @Serializable(with = NumberSerializer::class) val standbyHysteresisSec: Number,
    @SerialName("default_standby_threshold_watt") @Serializable(with = NumberSerializer::class) val defaultStandbyThresholdWatt: Number,
    @SerialName("default_standby_hysteresis_sec") @Serializable(with = NumberSerializer::class) val defaultStandbyHysteresisSec: Number
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceStandbyConfig> {
            override fun createFromParcel(parcel: Parcel): DeviceStandbyConfig {
                // The read order must match writeToParcel exactly; since all four are Numbers,
                // swapping two lines would silently put hysteresis into threshold instead of
                // failing.
                return DeviceStandbyConfig(
                    standbyThresholdWatt = parcel.readSerializable() as Number,
                    standbyHysteresisSec = parcel.readSerializable() as Number,
                    defaultStandbyThresholdWatt = parcel.readSerializable() as Number,
                    defaultStandbyHysteresisSec = parcel.readSerializable() as Number
                )
            }

            override fun newArray(size: Int): Array<DeviceStandbyConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast succeeds for boxed types such as Int or Double, which implement
        // java.io.Serializable; a Number subclass that does not would throw ClassCastException
        // here.
        parcel.writeSerializable(standbyThresholdWatt as java.io.Serializable)
        parcel.writeSerializable(standbyHysteresisSec as java.io.Serializable)
        parcel.writeSerializable(defaultStandbyThresholdWatt as java.io.Serializable)
        parcel.writeSerializable(defaultStandbyHysteresisSec as java.io.Serializable)
    }
}
