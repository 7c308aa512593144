/*
 * Forces a remeasure when invoked. Flipping the boolean changes the state value on every call,
 * which invalidates any measure pass that reads it, and the constraint set is marked dirty.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class TurnedOnLightRemeasureAction(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl) : Function0<Unit> {
  public override operator fun invoke() {
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.setKnownDirty(true)
  }
}
