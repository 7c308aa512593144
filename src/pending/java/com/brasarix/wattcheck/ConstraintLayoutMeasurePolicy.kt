/*
 * Measures the inlined ConstraintLayout: the measurer solves the constraint set against the
 * incoming constraints, and the layout is sized from that result and placed through
 * ConstraintLayoutPlacementBlock. The two bare state reads have unused values and register this
 * measure as a reader of contentTracker and remeasureRequesterState.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measure policy of the inlined ConstraintLayout
 */
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read only so that measure observes contentTracker, which ConstraintLayoutContent writes
        // on each content run.
        contentTracker.value
        with(measurer) {
            val size = performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            // Subscribes this measure to the flag that RemeasureRequest flips.
            remeasureRequesterState.value
            return layout(size.width, size.height) {
                ConstraintLayoutPlacementBlock(
                    measurer,
                    measurables
                ).invoke(this)
            }
        }
    }
}
