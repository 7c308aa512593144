/*
 * Parcelable screen singleton with nothing to save beyond one int, which createFromParcel reads
 * past before returning the same RelayList object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object RelayList : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<RelayList> =
      object : Parcelable.Creator<RelayList> {
          override fun createFromParcel(source: Parcel): RelayList {
              source.readInt()
              return RelayList
          }

          // Used when arrays of this type are unparceled; slots start null.
          override fun newArray(size: Int): Array<RelayList?> {
              return arrayOfNulls(size)
          }
      }
}
