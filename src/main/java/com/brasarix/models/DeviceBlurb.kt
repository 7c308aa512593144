/*
 * Describes a device message with a type, text and an optional action, read from JSON, where the
 * action fields use snake_case keys, and passed between components as a Parcelable. Its four
 * strings are parcelled in declaration order and read back by position in CREATOR.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class DeviceBlurb(
        var type: String? = null,
        var content: String? = null,
        @SerialName("action_text")
        var actionText: String? = null,
        @SerialName("action_url")
        var actionUrl: String? = null

) : Parcelable {

    /**
     * The match ignores case, so "INFO" also counts; a null type gives false, and isWhat works the
     * same way.
     */
    val isInfo: Boolean
        get() = "info".equals(type, true)

    val isWhat: Boolean
        get() = "what".equals(type, true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(actionText)
        parcel.writeString(actionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceBlurb> = object : Parcelable.Creator<DeviceBlurb> {
            override fun createFromParcel(parcel: Parcel): DeviceBlurb {
                // The argument order must match writeToParcel, since the four reads are
                // positional.
                return DeviceBlurb(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DeviceBlurb?> {
                return arrayOfNulls(size)
            }
        }
    }
}
