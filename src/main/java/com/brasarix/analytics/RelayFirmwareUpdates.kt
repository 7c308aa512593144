/*
 * Stateless SenseScreen singleton; writeToParcel appends a single int, and the creator reads that
 * int without checking it and returns this same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object RelayFirmwareUpdates : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<RelayFirmwareUpdates> =
      object : Parcelable.Creator<RelayFirmwareUpdates> {
          override fun createFromParcel(source: Parcel): RelayFirmwareUpdates {
              // Keeps the read count equal to the write count.
              source.readInt()
              return RelayFirmwareUpdates
          }

          override fun newArray(size: Int): Array<RelayFirmwareUpdates?> {
              return arrayOfNulls(size)
          }
      }
}
