/*
 * One shared screen object with no state, which Android can parcel: writing stores a single int,
 * and reading discards it and hands back this object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupChooseWhichAccountToLink : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupChooseWhichAccountToLink> {
        override fun createFromParcel(source: Parcel): SetupChooseWhichAccountToLink {
            source.readInt()
            return SetupChooseWhichAccountToLink
        }

        override fun newArray(size: Int): Array<SetupChooseWhichAccountToLink?> = arrayOfNulls(size)
    }
}
