/*
 * Each invocation flips a shared boolean state and marks the inline-DSL constraint set as known
 * dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class SenseSelectableWellToggle(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl,
) :
  () -> Unit {
  override fun invoke() {
    toggle()
  }

  private fun toggle() {
    // Negating the value rather than setting it to true makes every call a real state change.
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.setKnownDirty(true)
  }
}
