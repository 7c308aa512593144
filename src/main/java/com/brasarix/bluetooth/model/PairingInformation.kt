/*
 * Carries a device address and install code across Android Parcels. writeToParcel writes address
 * then installCode, and the Parcel constructor reads them back in that same order for CREATOR.
 */
package com.brasarix.bluetooth.model

import android.os.Parcel
import android.os.Parcelable

data class PairingInformation(
    val address: String,
    val installCode: String
) : Parcelable {
    /**
     * The !! throws NullPointerException if a null string is read, so the reads must match the two
     * writes in order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(installCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PairingInformation> = object : Parcelable.Creator<PairingInformation> {
            override fun createFromParcel(parcel: Parcel): PairingInformation = PairingInformation(parcel)
            override fun newArray(size: Int): Array<PairingInformation?> = arrayOfNulls(size)
        }
    }
}
