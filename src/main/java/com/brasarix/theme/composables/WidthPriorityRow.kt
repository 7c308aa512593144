package com.brasarix.theme.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.brasarix.theme.util.getPlaceableY
import kotlin.math.max

/**
 * A [Composable] for two elements in a horizontal row, when width constraints exceed the maximum width,
 * the [endContent] width constraint becomes the larger of [endContentMaxWidth] and the width left beside [startContent],
 * [endContent] gets full priority, [startContent] content gets the remaining width.
 *
 * @param startContent The [Composable] to show at the start of the row.
 * @param endContent The [Composable] to show at the end of the row.
 * @param endContentMaxWidth Max width of [endContent], this can be adjusted depending on your use case.
 * @param modifier [Modifier] applied to this [Composable].
 * @param middlePadding Padding between [startContent] and [endContent].
 * @param verticalAlignment The vertical alignment of the layout.
 */
@Composable
fun WidthPriorityRow(
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
    endContentMaxWidth: Dp,
    modifier: Modifier = Modifier,
    middlePadding: Dp,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
) {
    val endContentMaxWidthPx = with(LocalDensity.current) { endContentMaxWidth.toPx() }

    val middlePaddingPx = with(LocalDensity.current) { middlePadding.toPx() }

    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        val looseConstraints = Constraints(
            maxWidth = constraints.maxWidth,
            maxHeight = constraints.maxHeight,
        )

        // A measurable may be measured only once per pass. The remeasure below therefore
        // subcomposes the same content under new slot ids, End2 and Start2.
        var startPlaceables: List<Placeable> =
            subcompose(SlotId.Start1, startContent).map { it.measure(looseConstraints) }

        var endPlaceables: List<Placeable> =
            subcompose(SlotId.End1, endContent).map { it.measure(looseConstraints) }

        // maxOf throws NoSuchElementException on an empty list, so each content must emit at least
        // one layout.
        val startWidth = startPlaceables.maxOf { it.width }

        val endWidth = endPlaceables.maxOf { it.width }

        // Example: maxWidth 300, start 200, end 150 and padding 10 give 360 > 300. End is capped
        // at max(endContentMaxWidthPx, 90); with 120 it measures at most 120. Start is then capped
        // at 300 - 120 - 10 = 170. When the row fits, the first-pass sizes are kept.
        if ((endWidth + startWidth + middlePaddingPx) > constraints.maxWidth) {
            // measure end content first
            endPlaceables = subcompose(SlotId.End2, endContent).map { endContentMeasurable ->
                endContentMeasurable.measure(
                    Constraints(maxWidth = max(endContentMaxWidthPx, constraints.maxWidth - startWidth - middlePaddingPx).toInt()),
                )
            }

            val newEndContentWidth = endPlaceables.maxOf { it.width }

            // get remaining space for start content
            startPlaceables = subcompose(SlotId.Start2, startContent)
                .map { it.measure(Constraints(maxWidth = (constraints.maxWidth - newEndContentWidth - middlePaddingPx).toInt())) }
        }

        // The row always takes the full maxWidth. Start sits at x 0 and end sits flush with the
        // end edge, and placeRelative mirrors both positions in right-to-left layouts.
        val width = constraints.maxWidth
        // The taller side sets the height, and each side is aligned within it.
        val height = max(startPlaceables.maxOf { it.height }, endPlaceables.maxOf { it.height })

        layout(width, height) {
            val startPlaceableY = getPlaceableY(
                layoutHeight = height,
                placeableHeight = startPlaceables.maxOf { it.height },
                alignment = verticalAlignment,
            )

            startPlaceables.forEach { it.placeRelative(0, startPlaceableY) }

            val endPlaceableX = constraints.maxWidth - endPlaceables.maxOf { it.width }

            val endPlaceableY = getPlaceableY(
                layoutHeight = height,
                placeableHeight = endPlaceables.maxOf { it.height },
                alignment = verticalAlignment,
            )

            endPlaceables.forEach { it.placeRelative(endPlaceableX, endPlaceableY) }
        }
    }
}
