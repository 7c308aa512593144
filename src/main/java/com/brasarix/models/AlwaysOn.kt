/*
 * Models an always-on power summary with a list of per-device watt readings. It is read from JSON
 * through kotlinx.serialization, with number fields parsed by NumberSerializer. It also travels
 * between Android components as a Parcelable. writeToParcel writes the description, then the two
 * totals, then the device count, then each device. Creator reads the fields back in exactly that
 * order, so the two must change together.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import com.brasarix.models.serializer.NumberSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class AlwaysOn(
    @SerialName("description") val description: String?,
    @SerialName("total_watts") @Serializable(with = NumberSerializer::class) val totalWatts: Number?,
    @SerialName("unknown_watts") @Serializable(with = NumberSerializer::class) val unknownWatts: Number?,
    @SerialName("devices") val devices: List<AlwaysOnDevice>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // Numbers go through writeSerializable, so a null survives the round trip, and
        // createFromParcel casts the value back to Number?.
        parcel.writeSerializable(totalWatts)
        parcel.writeSerializable(unknownWatts)
        // Devices are written inline as a count followed by each device's own fields. For example,
        // two devices become int 2, then watt and id, then watt and id.
        devices.apply {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    @Serializable
    data class AlwaysOnDevice(
        @SerialName("w") @Serializable(with = NumberSerializer::class) val watt: Number?,
        @SerialName("id") val id: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(watt)
            dest.writeString(id)
        }

        class Creator : Parcelable.Creator<AlwaysOnDevice> {
            /**
             * Reads fields in the order writeToParcel wrote them; the !! throws if a null id was
             * read.
             */
            override fun createFromParcel(parcel: Parcel) = AlwaysOnDevice(
                parcel.readSerializable() as Number?,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AlwaysOnDevice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlwaysOnDevice> = Creator()
        }
    }

    class Creator : Parcelable.Creator<AlwaysOn> {
        override fun createFromParcel(parcel: Parcel): AlwaysOn {
            return AlwaysOn(
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                mutableListOf<AlwaysOnDevice>().apply {
                    // This count must be the one writeToParcel wrote before the devices; a
                    // mismatch misreads every device after it.
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(AlwaysOnDevice.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AlwaysOn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlwaysOn> = Creator()
    }
}
