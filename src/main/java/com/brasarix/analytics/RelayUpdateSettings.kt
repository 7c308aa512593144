/*
 * Singleton SenseScreen whose whole parcel form is one int; the creator reads it, ignores its
 * value and returns this object, so no second instance exists.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object RelayUpdateSettings : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<RelayUpdateSettings> =
      object : Parcelable.Creator<RelayUpdateSettings> {
          override fun createFromParcel(source: Parcel): RelayUpdateSettings {
              // Advances the parcel past the written int.
              source.readInt()
              return RelayUpdateSettings
          }

          override fun newArray(size: Int): Array<RelayUpdateSettings?> {
              return arrayOfNulls(size)
          }
      }
}
