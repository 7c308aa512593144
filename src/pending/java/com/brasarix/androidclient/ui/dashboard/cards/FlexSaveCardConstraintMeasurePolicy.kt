/*
 * Measures and places the card's children through a Measurer that uses the inline constraint set.
 * Reading the content tracker and the remeasure flag inside measure subscribes this pass to both,
 * so a write to either state runs it again. performMeasure must come before performLayout, because
 * placement uses the positions that measurement computed.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.compose.runtime.MutableState

internal class FlexSaveCardConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        contentTracker.value // Accessing this state registers the current composable for recomposition

        // The Measurer resolves the constraint set against the incoming bounds and returns the
        // size the layout takes.
        val layoutSize = with(measurer) {
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel
            )
        }

        remeasureRequesterState.value // Read state to request remeasure if state has changed

        // The layout reports the measured width and height; children are placed only inside the
        // placement block that runs after this.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
