/*
 * Places the captured measurables of a constraint layout by calling the measurer's performLayout
 * with the given placement scope as receiver, so placement runs inside that scope.
 */
package com.brasarix.androidclient.ui.now.peak

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class PeakAlertDeviceRowLayout(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            with(placementScope) {
                performLayout(measurables)
            }
        }
    }
}
