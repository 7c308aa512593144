/*
 * Holds a relay's descriptive and state parameters and moves them between JSON (through
 * kotlinx.serialization, with snake_case keys) and Android Parcels. Keys missing from JSON take
 * the constructor defaults. Parceling is hand-written: writeToParcel emits fields in a fixed order
 * and Creator.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys fall back to these defaults, so an empty object yields circuitPosition -1,
 * channelCount 1 and installType Unknown.
 */
@Serializable
data class RelayParameters(
    @SerialName("serial_number")
    val serialNumber: String? = null,
    @SerialName("firmware_version")
    val firmwareVersion: String? = null,
    @SerialName("hardware_version")
    val hardwareVersion: String? = null,
    @SerialName("manufacturer")
    val manufacturer: String? = null,
    @SerialName("rating")
    val rating: String? = null,
    @SerialName("model_number")
    val modelNumber: String? = null,
    @SerialName("circuit_position")
    val circuitPosition: Int = -1,
    @SerialName("channel_count")
    val channelCount: Int = 1,
    @SerialName("channel")
    val channel: String? = null,
    @SerialName("install_type")
    val installType: InstallType? = InstallType.Unknown,
    @SerialName("restore_requested_state")
    val restoreRequestedState: Boolean = false,
    @SerialName("restore_requested_state_on_backup")
    val restoreRequestedStateOnBackup: Boolean = false,
    @SerialName("firmware_update_status")
    val firmwareUpdateStatus: FirmwareUpdateStatus? = null
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the wire format; adding, removing or reordering a field without
     * mirroring it in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(serialNumber)
            writeString(firmwareVersion)
            writeString(hardwareVersion)
            writeString(manufacturer)
            writeString(rating)
            writeString(modelNumber)
            writeInt(circuitPosition)
            writeInt(channelCount)
            writeString(channel)
            // Nullable enums are written as a presence flag followed by the constant name
            if (installType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(installType.name)
            }
            // Booleans travel as 1 or 0 and are read back as "not zero".
            writeInt(if (restoreRequestedState) 1 else 0)
            writeInt(if (restoreRequestedStateOnBackup) 1 else 0)
            // Downloaded, for example, is written as the int 1 followed by the string
            // "Downloaded".
            if (firmwareUpdateStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(firmwareUpdateStatus.name)
            }
        }
    }

    /**
     * SerialName values apply only to JSON; the Parcel stores the Kotlin constant name, so
     * renaming a constant breaks valueOf for parcels written before the rename.
     */
    @Serializable
    enum class InstallType {
        @SerialName("unknown")
        Unknown,
        @SerialName("powerbox")
        Powerbox
    }

    @Serializable
    enum class FirmwareUpdateStatus {
        @SerialName("downloading")
        Downloading,
        @SerialName("downloaded")
        Downloaded,
        @SerialName("normal")
        Normal
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RelayParameters> = Creator()
    }

    class Creator : Parcelable.Creator<RelayParameters> {
        override fun createFromParcel(parcel: Parcel): RelayParameters {
            // Named arguments are evaluated in source order, which keeps the reads aligned with
            // writeToParcel. For the enums, a flag of 1 followed by a null string fails at !!, and
            // an unknown name makes valueOf throw IllegalArgumentException.
            return RelayParameters(
                serialNumber = parcel.readString(),
                firmwareVersion = parcel.readString(),
                hardwareVersion = parcel.readString(),
                manufacturer = parcel.readString(),
                rating = parcel.readString(),
                modelNumber = parcel.readString(),
                circuitPosition = parcel.readInt(),
                channelCount = parcel.readInt(),
                channel = parcel.readString(),
                installType = if (parcel.readInt() == 0) null else InstallType.valueOf(parcel.readString()!!),
                restoreRequestedState = parcel.readInt() != 0,
                restoreRequestedStateOnBackup = parcel.readInt() != 0,
                firmwareUpdateStatus = if (parcel.readInt() == 0) null else FirmwareUpdateStatus.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<RelayParameters?> = arrayOfNulls(size)
    }
}
