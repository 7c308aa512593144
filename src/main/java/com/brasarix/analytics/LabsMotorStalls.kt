/*
 * Parcelable singleton screen with no fields; parceling writes a single int, and unparceling skips
 * that int and yields the existing instance rather than a new one.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object LabsMotorStalls : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<LabsMotorStalls> = object :
      Parcelable.Creator<LabsMotorStalls> {
          override fun createFromParcel(source: Parcel): LabsMotorStalls {
              // Skipped so the read matches the one write.
              source.readInt()
              return LabsMotorStalls
          }

          override fun newArray(size: Int): Array<LabsMotorStalls?> {
              return arrayOfNulls(size)
          }
      }
}
