/*
 * SenseScreen implemented as a singleton object; its parcel form is one int, which the creator
 * reads and drops before returning PeakDevices itself.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object PeakDevices : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Matched by exactly one readInt on the read side.
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<PeakDevices> =
      object : Parcelable.Creator<PeakDevices> {
          override fun createFromParcel(source: Parcel): PeakDevices {
              source.readInt()
              return PeakDevices
          }

          override fun newArray(size: Int): Array<PeakDevices?> {
              return arrayOfNulls(size)
          }
      }
}
