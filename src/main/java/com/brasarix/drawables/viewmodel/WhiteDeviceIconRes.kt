/*
 * Describes the white variant of a device icon by name, resolved through DrawableUtil, with Parcel
 * support like the other DrawableResource types.
 */
package com.brasarix.drawables.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brasarix.drawables.DrawableUtil

data class WhiteDeviceIconRes(val iconName: String?) : DrawableResource {
  override fun getResourceId(context: Context): Int =
      DrawableUtil.getDeviceIconResIdWhite(context, iconName)

  /**
   * Copies only the icon name; the source's discovered flag is dropped.
   */
  constructor(deviceIconRes: DeviceIconRes) : this(deviceIconRes.iconName)

  // Below is for converting to parcelable

  companion object CREATOR : Parcelable.Creator<WhiteDeviceIconRes> {
    override fun createFromParcel(parcel: Parcel): WhiteDeviceIconRes = WhiteDeviceIconRes(parcel)

    override fun newArray(size: Int): Array<WhiteDeviceIconRes?> = arrayOfNulls(size)
  }

  /**
   * Reads back the single nullable string that writeToParcel writes.
   */
  constructor(parcel: Parcel) : this(parcel.readString())

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(iconName)
  }
}
