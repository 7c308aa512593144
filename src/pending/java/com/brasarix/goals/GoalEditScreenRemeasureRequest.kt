/*
 * Requests a new measure by flipping the boolean that the measure policy reads, and marks the
 * constraint set as dirty.
 */
package com.brasarix.goals

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class GoalEditScreenRemeasureRequest(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
  override fun invoke() {
    remeasureRequesterState.value = remeasureRequesterState.value.not()
    constraintSet.knownDirty = true
  }
}
