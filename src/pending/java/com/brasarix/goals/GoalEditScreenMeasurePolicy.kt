/*
 * Measures and places the constraint layout's children. measurer.performMeasure solves the
 * constraint set against the incoming constraints and layout direction, the layout takes the
 * resulting size, and performLayout places the children inside it. Reads of contentTracker and
 * remeasureRequesterState tie each measure pass to content recomposition and to remeasure
 * requests.
 */
package com.brasarix.goals

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class GoalEditScreenMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The value is read and discarded. The read makes recomposition of the content, which
        // writes this state, trigger a new measure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel)
        // Reading this state lets toggles made by GoalEditScreenRemeasureRequest force a new
        // measure pass.
        remeasureRequesterState.value
        // Measuring must come first, because performLayout places children using the results the
        // Measurer kept from performMeasure.
        val measureResult = layout(width = layoutSize.width, height = layoutSize.height) {
          with(measurer) { performLayout(measurables) }
        }
        return measureResult
      }
}
