/*
 * Adds five items, in order, to the given grid builder for a preview. The first two take their
 * span from maxCurrentLineSpan: one is a 48 dp spacer and one is empty. The last three are
 * one-span, 40 dp gray rounded shapes.
 */
package com.brasarix.theme.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.gray30

/**
 * Builder that adds grid items setup to grid preview.
 */
internal object LayoutExamplePreviewBuilder : (GridBuilder) -> Unit {

    override fun invoke(verticalGrid: GridBuilder) {
        verticalGrid.addItem({ maxCurrentLineSpan }) {
            Spacer(modifier = Modifier.height(48.dp))
        }
        // The item has empty content, but it is still added and given a span like the others.
        verticalGrid.addItem({ maxCurrentLineSpan }) {}
        verticalGrid.addItem({ 1 }) {
            // A corner radius of half the 40 dp height rounds both short ends into semicircles
            // whenever the shape is wider than it is tall.
            Canvas(
                modifier = Modifier.height(40.dp),
                onDraw = {
                    drawRoundRect(
                        color = gray30,
                        cornerRadius = CornerRadius(size.height / 2)
                    )
                }
            )
        }
        // This is the second of three identical one-span shapes.
        verticalGrid.addItem({ 1 }) {
            Canvas(
                modifier = Modifier.height(40.dp),
                onDraw = {
                    drawRoundRect(
                        color = gray30,
                        cornerRadius = CornerRadius(size.height / 2)
                    )
                }
            )
        }
        verticalGrid.addItem({ 1 }) {
            Canvas(
                modifier = Modifier.height(40.dp),
                onDraw = {
                    drawRoundRect(
                        color = gray30,
                        cornerRadius = CornerRadius(size.height / 2)
                    )
                }
            )
        }
    }
}
