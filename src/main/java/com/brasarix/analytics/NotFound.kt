/*
 * Singleton SenseScreen with no state to carry, so its parcel form is a single int that
 * createFromParcel skips before returning the same object.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object NotFound : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<NotFound> =
      object : Parcelable.Creator<NotFound> {
          override fun createFromParcel(source: Parcel): NotFound {
              source.readInt()
              return NotFound
          }

          override fun newArray(size: Int): Array<NotFound?> {
              // Sized for Parcelable arrays; entries begin null.
              return arrayOfNulls(size)
          }
      }
}
