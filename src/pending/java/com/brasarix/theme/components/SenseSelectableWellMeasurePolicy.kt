/*
 * Measures the well through the ConstraintLayout Measurer, using the given constraint set and
 * optimization level. It sizes the layout to the solved result and leaves positioning to
 * SenseSelectableWellPlacement. Both state objects are read inside measure so Compose records them
 * as dependencies of this pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class SenseSelectableWellMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>, constraints: Constraints
  ): MeasureResult {
    // Reading the trackers makes this measure pass rerun when they change.
    contentTracker.component1()
    // It solves the constraint set against the children within the incoming constraints and
    // returns the total size it computed.
    val performMeasure: IntSize = measurer.performMeasure(
      constraints, layoutDirection, constraintSet, measurables, optimizationLevel
    )
    // It is read after solving, so it is still recorded before measure returns.
    remeasureRequesterState.component1()
    // Placement is deferred to the placement block, which uses the positions this measure stored
    // in the same measurer.
    return layout(
      width = performMeasure.width,
      height = performMeasure.height,
      placementBlock = SenseSelectableWellPlacement(measurer, measurables)
    )
  }
}
