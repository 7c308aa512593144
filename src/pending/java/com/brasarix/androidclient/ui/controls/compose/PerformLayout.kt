/*
 * Wraps a placement step as a function: invoking it makes the measurer place the stored
 * measurables in the given scope.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayout(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
