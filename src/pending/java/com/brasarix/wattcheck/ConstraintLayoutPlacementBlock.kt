package com.brasarix.wattcheck

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

/**
 * Custom layout block for putting all components in the right place
 */
internal class ConstraintLayoutPlacementBlock(private val measurer: Measurer, private val measurables: List<Measurable>) :
    (Placeable.PlacementScope) -> Unit {
    /**
     * Uses the positions the measurer stored in performMeasure, so it must run after measuring
     * this same measurables list.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
