/*
 * A parcelable singleton for one screen: whatever parcel it crosses, createFromParcel gives back
 * this same object rather than a copy.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupConnectionTestResult : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupConnectionTestResult> {
        override fun createFromParcel(source: Parcel): SetupConnectionTestResult {
            source.readInt()
            return SetupConnectionTestResult
        }

        override fun newArray(size: Int): Array<SetupConnectionTestResult?> = arrayOfNulls(size)
    }
}
