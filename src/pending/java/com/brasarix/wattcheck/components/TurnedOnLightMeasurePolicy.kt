/*
 * Measures and places children through a ConstraintLayout Measurer. Reading contentTracker and
 * remeasureRequesterState inside measure subscribes the pass to both states, so a write to either
 * one invalidates it. The Measurer solves the constraints, its result gives the layout size, and
 * the children are then positioned during placement.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class TurnedOnLightMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
  public override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The value is thrown away; only the read matters, because it ties this measurement to content
    // changes.
    contentTracker.value
    val placementsCopy = measurer.performMeasure(
        constraints = constraints,
        layoutDirection = layoutDirection,
        constraintSet = constraintSet,
        measurables = measurables,
        optimizationLevel = optimizationLevel
    )
    remeasureRequesterState.value
    return layout(
        width = placementsCopy.width,
        height = placementsCopy.height
    ) {
      // Placement uses the results from performMeasure above, so it has to follow that call.
      measurer.performLayout(this, measurables)
    }
  }
}
