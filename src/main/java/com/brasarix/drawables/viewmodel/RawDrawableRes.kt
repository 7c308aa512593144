/*
 * Wraps an already known drawable id so it fits the DrawableResource interface; resolution ignores
 * the Context and returns the stored id.
 */
package com.brasarix.drawables.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class RawDrawableRes(val drawableRes: Int) : DrawableResource {

  override fun getResourceId(context: Context): Int = drawableRes

  // Below is for converting to parcelable

  companion object CREATOR : Parcelable.Creator<RawDrawableRes> {
    override fun createFromParcel(parcel: Parcel): RawDrawableRes {
      return RawDrawableRes(parcel)
    }

    override fun newArray(size: Int): Array<RawDrawableRes?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Rebuilds from the single int that writeToParcel writes, so both must stay in step.
   */
  constructor(parcel: Parcel) : this(parcel.readInt())

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(drawableRes)
  }
}
