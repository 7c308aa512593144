/*
 * Turns inline constraints into a measured, placed layout, and subscribes measurement to two
 * states shared with other classes. It reads contentTracker, which ConstraintLayoutContent writes,
 * and remeasureRequesterState, which ConstraintLayoutRemeasure toggles, so a change to either
 * re-runs measurement.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measure policy that measures and places the measurables with [measurer]
 * according to the inline DSL [constraintSet].
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is discarded; the read only registers the dependency.
        contentTracker.value
        measurer.performMeasure(
            constraints, layoutDirection, constraintSet,
            measurables, optimizationLevel
        ).apply {
            remeasureRequesterState.value
            // Size comes from performMeasure's result, and placement is delegated to
            // performLayout.
            return layout(width, height) {
                with(measurer) {
                    performLayout(measurables)
                }
            }
        }
    }
}
