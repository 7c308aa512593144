/*
 * A vertical dimmer slider drawn on one Canvas: an outer rounded rectangle, an inner bar whose
 * height follows percent, and optional icons at the top and bottom. The caller owns the value.
 * Drags are turned into a 0–100 percentage and sent to onSliderDrag, and the bar moves only when
 * the caller passes a new percent back in. Drag start stores the touch y, each delta is added to
 * it, and the start and stop callbacks wrap the drag.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun SenseSliderControl(
    modifier: Modifier = Modifier,
    percent: Float? = null,
    enabled: Boolean = true,
    showDimIcons: Boolean = true,
    onSliderClick: () -> Unit = {},
    onSliderDrag: (Float) -> Unit = {},
    onSliderDragStart: () -> Unit = {},
    onSliderDragStop: () -> Unit = {}
) {
    // Null and zero both count as off, which picks the off colors for both rectangles.
    val on = percent != null && percent > 0
    val rectangleOutColor by animateColorAsState(
        colorResource(
            if (on) com.brasarix.colors.R.color.grey
            else com.brasarix.colors.R.color.warm_grey
        )
    )
    val rectangleInColor by animateColorAsState(
        colorResource(
            if (on) com.brasarix.colors.R.color.white
            else com.brasarix.colors.R.color.black_two
        )
    )

    val dimen_boarder = LocalDensity.current.run {
        dimensionResource(id = com.brasarix.dimen.R.dimen.dim_inset).toPx()
    }
    val bottomRectangleHeight = LocalDensity.current.run {
        dimensionResource(com.brasarix.dimen.R.dimen.dim_bottom_inset).toPx()
    }
    val topRectangleHeight = LocalDensity.current.run {
        dimensionResource(id = com.brasarix.dimen.R.dimen.dim_top_inset).toPx()
    }
    val cornerRadius = dimensionResource(com.brasarix.dimen.R.dimen.on_off_square_radius)

    val onOffSquareSquareSize = LocalDensity.current.run {
        dimensionResource(id = com.brasarix.dimen.R.dimen.on_off_square_size).toPx()
    }

    val controlHeight = dimensionResource(id = com.brasarix.dimen.R.dimen.dim_control_height)
    val controlWidth = dimensionResource(id = com.brasarix.dimen.R.dimen.dim_control_width)
    val controlHeightPx = LocalDensity.current.run { controlHeight.toPx() }
    // Height available to the inner rectangle above its minimum size
    val drawingHeight = controlHeightPx - 2 * dimen_boarder - onOffSquareSquareSize

    val smDim = ImageBitmap.imageResource(id = com.brasarix.drawables.R.drawable.dim_sm)
    val lgDim = ImageBitmap.imageResource(id = com.brasarix.drawables.R.drawable.dim_lg)

    // The finger's y in canvas pixels from the top, set at drag start and moved by each vertical
    // delta.
    var dragPosition by remember { mutableStateOf(0f) }
    val dragState = rememberDraggableState { delta ->
        dragPosition += delta
        // The bar top sits at drawingHeight minus the bar height, so y is inverted into a
        // percentage. With control 200px, inset 10px and square 20px, drawingHeight is 160, and
        // y=90 gives (200-20-90-20)*100/160 = 43.75.
        val percentage =
            (controlHeightPx - 2 * dimen_boarder - dragPosition - onOffSquareSquareSize) * 100f / drawingHeight
        // Near the top, y=0 gives 106.25, and well below the bar it goes negative, so the result
        // is clamped to the ends.
        onSliderDrag(percentage.coerceIn(0f, 100f))
    }

    // When enabled is false, both tapping and dragging are turned off.
    Canvas(
        modifier
            .requiredSize(controlWidth, controlHeight)
            .clickable(onClick = onSliderClick, enabled = enabled)

            .draggable(
                state = dragState,
                orientation = Orientation.Vertical,
                enabled = enabled,
                onDragStarted = {
                    dragPosition = it.y
                    onSliderDragStart()
                },
                onDragStopped = {
                    onSliderDragStop()
                }
            )
    ) {
        drawRoundRect(
            color = rectangleOutColor,
            cornerRadius = CornerRadius(cornerRadius.value * 2f)
        )
        // A null percent draws a zero-height bar. For example, percent 50 with drawingHeight 160
        // gives 80.
        val height = drawingHeight * (percent ?: 0f) / 100f
        // The inner bar is anchored to the bottom inset and is always at least one square tall, so
        // even at 0% a square stays visible.
        drawRoundRect(
            color = rectangleInColor,
            topLeft = Offset(
                dimen_boarder, size.height - dimen_boarder - height - onOffSquareSquareSize
            ),
            size = Size(size.width - (2 * dimen_boarder), height + onOffSquareSquareSize),
            cornerRadius = CornerRadius(cornerRadius.value * 2f)
        )
        // Both icons are centred horizontally, the large one offset down from the top and the
        // small one kept above the bottom inset.
        if (showDimIcons) {
            drawImage(
                lgDim,
                topLeft = Offset(x = size.width / 2 - lgDim.width / 2, y = topRectangleHeight)
            )
            drawImage(
                smDim,
                topLeft = Offset(
                    x = size.width / 2 - smDim.width / 2,
                    y = size.height - smDim.height - bottomRectangleHeight
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SenseSliderControl_Preview() {
    SenseThemePreviewDefaults {
        // With default arguments, the preview shows the off colors and an empty bar.
        SenseSliderControl()
    }
}
