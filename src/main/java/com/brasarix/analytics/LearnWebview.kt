/*
 * Object-based SenseScreen that can be put in a Parcel: its write side emits a single int and its
 * creator consumes it, always returning the singleton.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object LearnWebview : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<LearnWebview> =
      object : Parcelable.Creator<LearnWebview> {
          override fun createFromParcel(source: Parcel): LearnWebview {
              source.readInt()
              // Identity survives parceling.
              return LearnWebview
          }

          override fun newArray(size: Int): Array<LearnWebview?> {
              return arrayOfNulls(size)
          }
      }
}
