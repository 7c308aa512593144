/*
 * Singleton object implementing SenseScreen, parceled as one int; on the way back the int is read
 * and discarded and RelayHistory itself is returned.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object RelayHistory : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Paired with the single readInt below.
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<RelayHistory> =
      object : Parcelable.Creator<RelayHistory> {
          override fun createFromParcel(source: Parcel): RelayHistory {
              source.readInt()
              return RelayHistory
          }

          override fun newArray(size: Int): Array<RelayHistory?> {
              return arrayOfNulls(size)
          }
      }
}
