/*
 * Fieldless SenseScreen singleton that can be written to and read from a Parcel, using one int
 * that is written and then read back and ignored.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object PowerFlow : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<PowerFlow> =
      object : Parcelable.Creator<PowerFlow> {
          override fun createFromParcel(source: Parcel): PowerFlow {
              source.readInt()
              // Same instance each time.
              return PowerFlow
          }

          override fun newArray(size: Int): Array<PowerFlow?> {
              return arrayOfNulls(size)
          }
      }
}
