/*
 * Measures and places the screen's children by passing the incoming constraints, layout direction,
 * inline constraint set and optimization level to the ConstraintLayout Measurer, then sizing the
 * layout to its result. Reading contentTracker before measuring and remeasureRequesterState after
 * it subscribes this policy to both states. A write to either state makes Compose run the policy
 * again, and ConnectedDeviceDetailRemeasureRequest toggles the second one.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConnectedDeviceDetailConstraintMeasurePolicy(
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
        // The value is read only to subscribe this measure pass to content changes; it is
        // discarded.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )

        // Read so that toggling the state triggers another measure pass.
        @Suppress("UNUSED_VARIABLE") val firstPassLayoutDecision = remeasureRequesterState.value
        // Placement uses the same measurer's performLayout inside the layout block, so it relies
        // on the sizes stored by performMeasure just above.
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
