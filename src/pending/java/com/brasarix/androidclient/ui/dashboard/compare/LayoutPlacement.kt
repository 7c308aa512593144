/*
 * Placement block that passes the placement scope and measurables to the measurer's performLayout,
 * which positions the children.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class LayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
