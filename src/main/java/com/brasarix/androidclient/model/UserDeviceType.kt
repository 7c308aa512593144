/*
 * Describes a device type with its display string and icon name, built from JSON, from a PeerName
 * or from a Parcel. writeToParcel and Creator must handle the three strings in the same order.
 */
package com.brasarix.androidclient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDeviceType(

    @JsonProperty("device_type") var type: String? = null,
    @JsonProperty("display_string") var displayString: String? = null,
    @JsonProperty("icon") var iconName: String? = null) : Parcelable {


    constructor(peer: PeerName) : this() {
        // takes the device type fields from a peer name
        type = peer.userDeviceType
        displayString = peer.userDeviceTypeDisplayString
        iconName = peer.icon
    }

    override fun describeContents() = 0

    /**
     * Writes type, displayString and iconName in that order, and createFromParcel reads them back
     * by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(displayString)
        writeString(iconName)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserDeviceType> = Creator()
    }


    class Creator : Parcelable.Creator<UserDeviceType> {

        override fun createFromParcel(source: Parcel): UserDeviceType {
            // Kotlin evaluates arguments left to right, so these reads match the write order.
            return UserDeviceType(source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<UserDeviceType?> {
            return arrayOfNulls(size)
        }
    }
}
