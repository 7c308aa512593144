/*
 * Parcelable base for account-creation data; it parcels only a marker int, so unparcelling yields
 * a plain base instance.
 */
package com.brasarix.createaccount.model

import android.os.Parcel
import android.os.Parcelable

open class CreateAccountData(): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateAccountData> {
        override fun createFromParcel(parcel: Parcel): CreateAccountData {
            // Reads back the int writeToParcel wrote, keeping the parcel position aligned.
            parcel.readInt()
            return CreateAccountData()
        }

        override fun newArray(size: Int): Array<CreateAccountData?> = arrayOfNulls(size)
    }

}
