/*
 * Constrains the heading to the parent's top and start, filling the width up to 24 dp before the
 * given reference.
 */
package com.brasarix.theme.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SenseSelectableWellIndicatorConstraints(
  private val indicatorRes: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      // The top is linked to the parent, so the heading sits in the first row and the description
      // hangs from its bottom.
      top.linkTo(parent.top)
      start.linkTo(parent.start)
      end.linkTo(indicatorRes.start, 24.dp)
      width = Dimension.fillToConstraints
    }
  }
}
