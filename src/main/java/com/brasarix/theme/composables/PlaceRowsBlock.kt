/*
 * Lays out already-grouped placeables as rows: left to right within a row, with rows stacked
 * downward and each row as tall as its tallest item.
 */
package com.brasarix.theme.composables

import androidx.compose.ui.layout.Placeable
import kotlin.math.max

/**
 * Function that places [Placeable]s in way to form rows and respects
 * [verticalRowSpacingPx] and [horizontalColumnSpacingPx].
 */
internal class PlaceRowsBlock(
    private val rowPlaceables: List<List<Placeable>>,
    private val verticalRowSpacingPx: Float,
    private val horizontalColumnSpacingPx: Float
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            var y = 0
            rowPlaceables.forEach { rowPlaceables ->
                var x = 0
                var currentHeight = 0
                rowPlaceables.forEach { placeable ->
                    placeable.placeRelative(x, y)
                    x += placeable.measuredWidth + horizontalColumnSpacingPx.toInt()
                    currentHeight = max(currentHeight, placeable.measuredHeight)
                }
                // Heights 20 and 30 with spacing 8.7f move the next row down by 30 + 8 = 38,
                // because spacing is truncated to whole pixels.
                y += currentHeight + verticalRowSpacingPx.toInt()
            }
        }
    }
}
