/*
 * Measures and places ConstraintLayout children through a shared Measurer. Measure solves the
 * constraint set and sizes the layout, and ConstraintPlacement later places the same measurables.
 * Two observed states can force the solve to run again.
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

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading snapshot state during measure subscribes this pass to it, so any change to the
        // tracked content triggers a new measure.
        contentTracker.value // read only to observe changes
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read ties remeasuring to RemeasureRequester, which flips this Boolean.
        remeasureRequesterState.value // read only to observe changes

        // Placement runs after this measure and reuses the measurer's solved results.
        return layout(size.width, size.height, placementBlock = ConstraintPlacement(measurer, measurables))
    }
}
