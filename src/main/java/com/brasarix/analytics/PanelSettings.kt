/*
 * Parcelable singleton screen marker: it writes a lone int when parceled, and its creator reads
 * that int, ignores it and gives back the same instance.
 */
package com.brasarix.analytics

import android.os.Parcel
import android.os.Parcelable

object PanelSettings : SenseScreen {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField val CREATOR: Parcelable.Creator<PanelSettings> =
      object : Parcelable.Creator<PanelSettings> {
          override fun createFromParcel(source: Parcel): PanelSettings {
              // Advances past the written int.
              source.readInt()
              return PanelSettings
          }

          override fun newArray(size: Int): Array<PanelSettings?> {
              return arrayOfNulls(size)
          }
      }
}
