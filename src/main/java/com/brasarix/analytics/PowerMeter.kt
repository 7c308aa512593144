/*
 * Singleton screen type for SenseScreen; parceling stores one int, and createFromParcel consumes
 * it and returns the existing object, so identity holds after a round trip.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object PowerMeter : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<PowerMeter> =
      object : Parcelable.Creator<PowerMeter> {
          override fun createFromParcel(source: Parcel): PowerMeter {
              // Value not checked.
              source.readInt()
              return PowerMeter
          }

          override fun newArray(size: Int): Array<PowerMeter?> {
              return arrayOfNulls(size)
          }
      }
}
