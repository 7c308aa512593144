/*
 * Constrains the description below the heading and between the parent's start and the indicator's
 * start.
 */
package com.brasarix.theme.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SenseSelectableWellDescriptionConstraints(
  private val headingRes: ConstrainedLayoutReference,
  private val indicatorRes: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      // The top is linked to the heading's bottom, so the description stacks under it.
      top.linkTo(headingRes.bottom)
      start.linkTo(parent.start)
      end.linkTo(indicatorRes.start, 24.dp)
      // The width stretches across the gap between the parent start and the point 24 dp before the
      // indicator.
      width = Dimension.fillToConstraints
    }
  }
}
