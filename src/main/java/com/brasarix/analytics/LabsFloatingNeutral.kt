/*
 * Stateless singleton SenseScreen that survives parceling: one int is written out and, on read,
 * discarded while the same object is returned.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object LabsFloatingNeutral : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<LabsFloatingNeutral> =
      object : Parcelable.Creator<LabsFloatingNeutral> {
        override fun createFromParcel(source: Parcel): LabsFloatingNeutral {
          // Consumes the int written above so later reads start past it.
          source.readInt()
          return LabsFloatingNeutral
        }

        override fun newArray(size: Int): Array<LabsFloatingNeutral?> {
          return arrayOfNulls(size)
        }
      }
}
