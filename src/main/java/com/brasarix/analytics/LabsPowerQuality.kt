/*
 * Singleton SenseScreen whose parceled form is one int; recreating it from a Parcel reads and
 * ignores that int and returns this same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object LabsPowerQuality : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Must stay paired with the single readInt in createFromParcel.
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<LabsPowerQuality> =
      object : Parcelable.Creator<LabsPowerQuality> {
        override fun createFromParcel(source: Parcel): LabsPowerQuality {
          source.readInt()
          return LabsPowerQuality
        }

        override fun newArray(size: Int): Array<LabsPowerQuality?> {
          return arrayOfNulls(size)
        }
      }
}
