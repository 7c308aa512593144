/*
 * Measures and places constraint-layout children through a Measurer: performMeasure resolves the
 * constraint set against the incoming constraints and returns the container size, which becomes
 * this layout's size. Together with the toggle in WattCheckErrorHeroRemeasure, the state reads let
 * outside code force a fresh pass.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class WattCheckErrorHeroMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states subscribes this measure pass to their changes.
        val contentAccess = contentTracker.value
        val size: IntSize = measurer.performMeasure(
            constraints,
            this@measure.layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        val remeasureRequest = remeasureRequesterState.value
        return layout(size.width, size.height) {
            // Placement runs after performMeasure in the same call, so children are positioned
            // from the sizes just measured.
            measurer.performLayout(this, measurables)
        }
    }
}
