/*
 * A parcelable screen object that carries no data, and a round trip through a parcel returns this
 * instance, so identity comparisons still hold.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object SetupChoosePath : SenseScreen, HelpScreen {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int, 1, which createFromParcel reads back and ignores.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SetupChoosePath> {
        override fun createFromParcel(source: Parcel): SetupChoosePath {
            source.readInt()
            return SetupChoosePath
        }

        override fun newArray(size: Int): Array<SetupChoosePath?> = arrayOfNulls(size)
    }
}
