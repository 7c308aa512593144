/*
 * Stateless SenseScreen singleton; writeToParcel emits one int, and reading consumes it and
 * returns this object instead of building another.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object Now : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<Now> =
      object : Parcelable.Creator<Now> {
        override fun createFromParcel(source: Parcel): Now {
          // Mirrors the one writeInt so reads stay aligned.
          source.readInt()
          return Now
        }

        override fun newArray(size: Int): Array<Now?> {
          return arrayOfNulls(size)
        }
      }
}
