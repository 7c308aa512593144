/*
 * Places the children at the positions the measurer computed in its last performMeasure call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class SenseSelectableWellPlacement(
  private val measurer: Measurer, private val measurables: List<Measurable>
) : Placeable.PlacementScope.() -> Unit {
  /**
   * It depends on measure having run first with the same measurer and measurables.
   */
  override fun invoke(scope: Placeable.PlacementScope) =
    with(measurer) { scope.performLayout(measurables) }
}
