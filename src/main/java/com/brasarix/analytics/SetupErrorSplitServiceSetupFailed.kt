/*
 * Singleton SenseScreen with no state; the Parcelable methods write one int and, on read, consume
 * it and return this object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupErrorSplitServiceSetupFailed : SenseScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupErrorSplitServiceSetupFailed> {
        override fun createFromParcel(source: Parcel): SetupErrorSplitServiceSetupFailed {
            source.readInt()
            return SetupErrorSplitServiceSetupFailed
        }

        // Returns an all-null array of the requested size.
        override fun newArray(size: Int): Array<SetupErrorSplitServiceSetupFailed?> =
            arrayOfNulls(size)
    }
}
