/*
 * Describes a device icon by name and discovered flag, resolving it to a drawable id through
 * DrawableUtil and carrying it across Parcel boundaries with a hand-written creator.
 */
package com.brasarix.drawables.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brasarix.drawables.DrawableUtil

data class DeviceIconRes(val iconName: String?, val discovered: Boolean) : DrawableResource {
  override fun getResourceId(context: Context): Int =
      DrawableUtil.getDeviceIconResId(context, iconName, discovered)

  fun toDiscoveredDevice() = copy(discovered = true)

  fun toUndiscoveredDevice() = copy(discovered = false)

  // Below is for converting to parcelable

  companion object CREATOR : Parcelable.Creator<DeviceIconRes> {
    override fun createFromParcel(parcel: Parcel): DeviceIconRes = DeviceIconRes(parcel)

    override fun newArray(size: Int): Array<DeviceIconRes?> = arrayOfNulls(size)
  }

  /**
   * Reads fields in the same order writeToParcel writes them: the nullable name, then an int where
   * any nonzero value means discovered.
   */
  constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt() != 0)

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(iconName)
    parcel.writeInt(if (discovered) 1 else 0)
  }
}
