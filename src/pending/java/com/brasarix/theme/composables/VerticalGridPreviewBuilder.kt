/*
 * Supplies twelve fixed preview items to a GridBuilder: single letters "A" to "L" shown with the
 * Material 3 Text composable. Each item is a top-level pair of private vals, an odd-numbered key
 * lambda and the even-numbered content declared after it. The object is itself a function of
 * GridBuilder, so it can be passed wherever such a function is expected. Its invoke hands each
 * pair to addItem, one pair per call, in declaration order.
 */
package com.brasarix.theme.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Ignores its Int argument and returns null for any value; every key val in this file has this
 * same shape.
 */
private val VerticalGridPreviewBuilderKey1 = { _: Int -> null }

/**
 * Renders one fixed letter; the letters run A to L across the twelve content vals, pairing with
 * the key declared just above.
 */
private val VerticalGridPreviewBuilderContent2: @Composable () -> Unit = { Text("A") }

private val VerticalGridPreviewBuilderKey3 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent4: @Composable () -> Unit = { Text("B") }

private val VerticalGridPreviewBuilderKey5 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent6: @Composable () -> Unit = { Text("C") }

private val VerticalGridPreviewBuilderKey7 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent8: @Composable () -> Unit = { Text("D") }

private val VerticalGridPreviewBuilderKey9 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent10: @Composable () -> Unit = { Text("E") }

private val VerticalGridPreviewBuilderKey11 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent12: @Composable () -> Unit = { Text("F") }

private val VerticalGridPreviewBuilderKey13 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent14: @Composable () -> Unit = { Text("G") }

private val VerticalGridPreviewBuilderKey15 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent16: @Composable () -> Unit = { Text("H") }

private val VerticalGridPreviewBuilderKey17 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent18: @Composable () -> Unit = { Text("I") }

private val VerticalGridPreviewBuilderKey19 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent20: @Composable () -> Unit = { Text("J") }

private val VerticalGridPreviewBuilderKey21 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent22: @Composable () -> Unit = { Text("K") }

private val VerticalGridPreviewBuilderKey23 = { _: Int -> null }

private val VerticalGridPreviewBuilderContent24: @Composable () -> Unit = { Text("L") }

/**
 * Adds the twelve items shown in the vertical grid preview.
 */
internal object VerticalGridPreviewBuilder : Function1<GridBuilder, Unit> {
    /**
     * Calls addItem exactly twelve times, key first and content second; each call pairs KeyN with
     * ContentN+1, so a mismatched pair changes which letter goes with which key.
     */
    override fun invoke(builder: GridBuilder) {
        builder.addItem(VerticalGridPreviewBuilderKey1, VerticalGridPreviewBuilderContent2)
        builder.addItem(VerticalGridPreviewBuilderKey3, VerticalGridPreviewBuilderContent4)
        builder.addItem(VerticalGridPreviewBuilderKey5, VerticalGridPreviewBuilderContent6)
        builder.addItem(VerticalGridPreviewBuilderKey7, VerticalGridPreviewBuilderContent8)
        builder.addItem(VerticalGridPreviewBuilderKey9, VerticalGridPreviewBuilderContent10)
        builder.addItem(VerticalGridPreviewBuilderKey11, VerticalGridPreviewBuilderContent12)
        builder.addItem(VerticalGridPreviewBuilderKey13, VerticalGridPreviewBuilderContent14)
        builder.addItem(VerticalGridPreviewBuilderKey15, VerticalGridPreviewBuilderContent16)
        builder.addItem(VerticalGridPreviewBuilderKey17, VerticalGridPreviewBuilderContent18)
        builder.addItem(VerticalGridPreviewBuilderKey19, VerticalGridPreviewBuilderContent20)
        builder.addItem(VerticalGridPreviewBuilderKey21, VerticalGridPreviewBuilderContent22)
        // The last call, adding "L"; a new item needs its own key and content vals and one more
        // call here.
        builder.addItem(VerticalGridPreviewBuilderKey23, VerticalGridPreviewBuilderContent24)
    }
}
