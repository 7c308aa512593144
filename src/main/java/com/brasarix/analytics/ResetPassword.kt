/*
 * Memberless SenseScreen singleton: parceling writes one int and the creator reads and drops it,
 * then returns ResetPassword itself instead of a new instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object ResetPassword : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Must match the single readInt in the creator.
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<ResetPassword> =
      object : Parcelable.Creator<ResetPassword> {
          override fun createFromParcel(source: Parcel): ResetPassword {
              source.readInt()
              return ResetPassword
          }

          override fun newArray(size: Int): Array<ResetPassword?> {
              return arrayOfNulls(size)
          }
      }
}
