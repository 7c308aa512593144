/*
 * Defines a shared cubic-bezier easing reused by the watt-check keyframe timings.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

val customCubicInOut: Easing = CubicBezierEasing(0.74f, 0.00f, 0.41f, 1.00f)
