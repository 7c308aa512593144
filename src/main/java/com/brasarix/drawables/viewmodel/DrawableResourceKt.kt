/*
 * Lets a composable resolve any DrawableResource to a drawable id using the current composition's
 * Context.
 */
@file:JvmName("DrawableResourceKt")

package com.brasarix.drawables.viewmodel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
@DrawableRes
fun DrawableResource.resourceId(): Int {
  val context = LocalContext.current
  return this.getResourceId(context)
}
