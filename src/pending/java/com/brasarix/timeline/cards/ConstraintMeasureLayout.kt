/*
 * Placement block that calls the measurer's performLayout inside the given placement scope, so
 * that measurer places the measurables.
 */
package com.brasarix.timeline.cards

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

class ConstraintMeasureLayout(private val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layout: Placeable.PlacementScope) {
        with(measurer) { layout.performLayout(measurables) }
    }
}
