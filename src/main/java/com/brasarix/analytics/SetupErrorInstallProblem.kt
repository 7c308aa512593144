/*
 * Object acting as SenseScreen and HelpScreen; it carries no data, so parceling writes one int and
 * reading returns this singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorInstallProblem : SenseScreen, HelpScreen {
    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorInstallProblem> {
        override fun createFromParcel(source: Parcel): SetupErrorInstallProblem {
            source.readInt()
            return SetupErrorInstallProblem
        }

        override fun newArray(size: Int): Array<SetupErrorInstallProblem?> = arrayOfNulls(size)
    }
}
