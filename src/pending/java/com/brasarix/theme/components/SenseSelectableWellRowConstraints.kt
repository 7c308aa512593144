/*
 * Constrains the indicator column to the parent's end, spanning top to bottom.
 */
package com.brasarix.theme.components

import androidx.constraintlayout.compose.ConstrainScope

internal object SenseSelectableWellRowConstraints : ConstrainScope.() -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      // Top and bottom are both linked, so a shorter column sits between them.
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      end.linkTo(parent.end)
    }
  }
}
