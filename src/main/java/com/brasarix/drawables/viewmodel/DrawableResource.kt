package com.brasarix.drawables.viewmodel

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Implementations must work with both parcelling and Java serialization, so their fields must
 * support both.
 */
interface DrawableResource : Parcelable, Serializable {
  /**
   * Get the drawable resourceId for drawing and such
   *
   * @return The resourceId of the drawable
   */
  @DrawableRes fun getResourceId(context: Context): Int

  override fun equals(other: Any?): Boolean

  override fun hashCode(): Int
}
