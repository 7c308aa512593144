/*
 * Menu entry holding a label, an optional drawable icon and a click action.
 */
package com.brasarix.theme.components

import androidx.annotation.DrawableRes

data class SenseMenuItem(
  val name: String,
  @DrawableRes val iconResId: Int? = null,
  val onClick: () -> Unit,
)
