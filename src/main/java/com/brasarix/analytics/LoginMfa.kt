/*
 * Memberless screen singleton implementing SenseScreen; parceling writes one int and the creator
 * reads it back, discards it and returns this object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object LoginMfa : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<LoginMfa> =
      object : Parcelable.Creator<LoginMfa> {
          override fun createFromParcel(source: Parcel): LoginMfa {
              // Keeps the parcel read position in step.
              source.readInt()
              return LoginMfa
          }

          override fun newArray(size: Int): Array<LoginMfa?> {
              return arrayOfNulls(size)
          }
      }
}
