package com.brasarix.theme.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.util.getPlaceableY
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * A layout composable that lays out its [startContent] and [endContent] composables horizontally in
 * a row, with given [middlePadding] between them.
 *
 * The two content sections are set to occupy the same amount of space: the final target width of a
 * composable is max(startContent desired width, endContent desired width); the target height is
 * max(startContent desired height, endContent desired height).
 *
 * This symmetric and equal sizing of the two composables is achieved by first finding the maximum
 * size each of these two composables desire (given the constraints from the parent Composable).
 * This gets the 'desired' size of each slot. If the two desired sizes differ, a second pass of
 * measurements passes to each composable the determined max desired width and max desired height.
 *
 * This component is especially useful when its parent composable directly impacts how much width is
 * available to this composable, and when the two sections should be equal in width.
 *
 * @param startContent The composable to be displayed on the left/ start side of the row.
 * @param endContent The composable to be displayed on the right/end side of the row.
 * @param middlePadding Padding between the two sections.
 * @param verticalAlignment The vertical alignment of the two sections.
 */
@Composable
fun EqualSizeRow(
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    middlePadding: Dp,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
) {
    // The padding is rounded to whole pixels once here. Both the constraint split and the final
    // row width use this same value, so they stay consistent.
    val middlePaddingPx = LocalDensity.current.run { middlePadding.toPx().roundToInt() }

    /**
     * [SubcomposeLayout] is used so that each of the two slots can be measured first, and then
     * measured again with the shared size when their desired sizes differ.
     */
    SubcomposeLayout(
        modifier = modifier,
    ) { parentConstraints ->
        fun parentWidth(contentPlaceables: List<Placeable>) = contentPlaceables.maxOf { it.width }

        // maxOf throws on an empty list, so each slot must emit at least one layout node. If a
        // slot emits several root nodes, the widest and tallest set the slot's size.
        fun parentHeight(contentPlaceables: List<Placeable>) = contentPlaceables.maxOf { it.height }

        // Measure each side with half of the parent width that is left after the middle padding.
        val widthConstraints = Constraints(
            maxWidth = if (parentConstraints.hasBoundedWidth) {
                ((parentConstraints.maxWidth - middlePaddingPx) / 2).coerceAtLeast(0)
            } else {
                Constraints.Infinity
            },
            maxHeight = parentConstraints.maxHeight,
            minWidth = ((parentConstraints.minWidth - middlePaddingPx) / 2)
                .coerceAtLeast(0),
            minHeight = parentConstraints.minHeight,
        )

        // ** First Pass **:
        // Phase 1: measure the slots with the constraints above
        var startPlaceables: List<Placeable> =
            subcompose(EqualSizeRowSlotId.Start1, startContent).map {
                // Example: a parent max width of 1000px with 8px padding allows each slot up to
                // 496px. The same half-width constraint goes to both slots, so their first-pass
                // sizes can be compared directly.
                it.measure(widthConstraints)
            }
        // Start1 and End1 are used only by this first pass. The second pass needs its own ids.
        var endPlaceables: List<Placeable> =
            subcompose(EqualSizeRowSlotId.End1, endContent).map {
                it.measure(widthConstraints)
            }

        // Phase 2: find the max desired values
        val totalRequestedStartWidth = parentWidth(startPlaceables)
        // A placeable's width is kept within the constraints it was measured with, so equalWidth
        // never exceeds the half-width maximum.
        val totalRequestedEndWidth = parentWidth(endPlaceables)
        val totalRequestedStartHeight = parentHeight(startPlaceables)
        val totalRequestedEndHeight = parentHeight(endPlaceables)
        // These are the max desired width and height
        val equalWidth = max(totalRequestedStartWidth, totalRequestedEndWidth)
        // The taller slot sets the height of both slots and of the row.
        val equalHeight = max(totalRequestedStartHeight, totalRequestedEndHeight)

        // If the desired width and height of both sections are equal we do not need to
        // measure them again.
        if (
            totalRequestedStartWidth != totalRequestedEndWidth || totalRequestedStartHeight != totalRequestedEndHeight
        ) {
            // ** Second Pass **:
            // Phase 3: Remeasure once more with just an exact constraint, so both sections get
            // the same width and height.
            val finalConstraints = Constraints(
                minWidth = equalWidth,
                maxWidth = equalWidth,
                minHeight = equalHeight,
                maxHeight = equalHeight,
            )
            // A measurable may be measured only once per measure pass, and a slot id may be
            // subcomposed only once per pass. So the second pass composes the content again under
            // the new ids End2 and Start2. The first-pass placeables are dropped and never placed.
            endPlaceables = subcompose(EqualSizeRowSlotId.End2, endContent).map {
                it.measure(finalConstraints)
            }
            // This assignment replaces the first-pass list. It is the one read when placing.
            startPlaceables = subcompose(EqualSizeRowSlotId.Start2, startContent).map {
                it.measure(finalConstraints)
            }
        }

        // Example: slot widths of 300px and 200px with 8px padding give a row of 300 * 2 + 8 =
        // 608px.
        val rowWidth = equalWidth * 2 + middlePaddingPx

        // The row takes exactly its content size: two equal slots plus the padding between them.
        layout(rowWidth, equalHeight) {
            // Place the children aligned vertically within the shared height
            val firstRowY = getPlaceableY(
                layoutHeight = equalHeight,
                placeableHeight = parentHeight(startPlaceables),
                alignment = verticalAlignment,
            )
            // placeRelative mirrors x in right-to-left layouts, so the start slot then sits at the
            // right edge.
            startPlaceables.forEach {
                it.placeRelative(x = 0, y = firstRowY)
            }
            // The end slot begins after the shared width plus the padding. For example, 300 + 8 =
            // 308px.
            val endXOffset = equalWidth + middlePaddingPx
            val secondRowY = getPlaceableY(
                layoutHeight = equalHeight,
                placeableHeight = parentHeight(endPlaceables),
                alignment = verticalAlignment,
            )
            endPlaceables.forEach { placeable ->
                placeable.placeRelative(
                    x = endXOffset,
                    y = secondRowY,
                )
            }
        }
    }
}

/**
 * A convenience wrapper that makes it easier to surface visual bugs. For use in debugging or for
 * preview use only.
 */
@Composable
private fun BorderedText(
    text: String,
) {
    Text(
        text = text,
        style = SenseMaterialTheme.typography.body.body,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color.Red,
            )
    )
}

private const val BORDERED_TEXT = "Start row should be the same width as the end"
private const val FIELDS_LABEL = "And fill out the rest of the remaining parent max width"

/**
 * The end TextField is wider than the text, so both slots are remeasured at the TextField's width.
 */
@Preview(name = "EqualSizeRow - Start Larger")
@Composable
private fun EqualSizeRow_Start_Larger_Preview() {
    SenseMaterialThemePreviewDefaults {
        EqualSizeRow(
            modifier = Modifier
                .width(1000.dp),
            middlePadding = 8.dp,
            startContent = {
                BorderedText(
                    text = BORDERED_TEXT,
                )
            },
            endContent = {
                TextField(
                    label = {
                        Text(
                            text = "This will be cut off.",
                        )
                    },
                    value = FIELDS_LABEL,
                    onValueChange = {},
                )
            },
        )
    }
}

@Preview(name = "EqualSizeRow - End Larger")
@Composable
private fun EqualSizeRow_End_Larger_Preview() {
    SenseMaterialThemePreviewDefaults {
        EqualSizeRow(
            modifier = Modifier
                .width(1000.dp),
            middlePadding = 8.dp,
            startContent = {
                TextField(
                    label = {
                        Text(
                            text = "This will be cut off.",
                        )
                    },
                    value = FIELDS_LABEL,
                    onValueChange = {},
                )
            },
            endContent = {
                BorderedText(
                    text = BORDERED_TEXT,
                )
            },
        )
    }
}

/**
 * No modifier is given here, so the row's constraints come only from the preview host.
 */
@Preview(name = "EqualSizeRow - Equal Desired Width")
@Composable
private fun EqualSizeRow_Equal_Desired_Width_Preview() {
    SenseMaterialThemePreviewDefaults {
        EqualSizeRow(
            middlePadding = 8.dp,
            startContent = {
                BorderedText(
                    text = "Look steh, this roke needs to take up under 400.dp",
                )
            },
            endContent = {
                BorderedText(
                    text = "Equal Size (end)",
                )
            },
        )
    }
}

/**
 * With fillMaxWidth the parent min width equals its max width. Each slot is therefore asked for
 * exactly half of the width left after the padding.
 */
@Preview(name = "EqualSizeRow - Fill Parent Width")
@Composable
private fun EqualSizeRow_Fill_Parent_Width_Preview() {
    SenseMaterialThemePreviewDefaults {
        EqualSizeRow(
            modifier = Modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = Color.Blue),
            verticalAlignment = Alignment.CenterVertically,
            middlePadding = 8.dp,
            startContent = {
                TextField(
                    label = {
                        Text(
                            text = "Cheese type",
                        )
                    },
                    value = "Gouda",
                    onValueChange = {},
                )
            },
            endContent = {
                Text(
                    text = "Veggie",
                )
            },
        )
    }
}

@Preview(name = "EqualSizeRow - Parent Limiting Width")
@Composable
private fun EqualSizeRow_Parent_Limiting_Width_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Modifier.height(200.dp) gives this row a fixed height. widthConstraints passes that
        // height to both slots as their min and max height.
        EqualSizeRow(
            modifier = Modifier
                .width(800.dp)
                .height(200.dp),
            middlePadding = 16.dp,
            verticalAlignment = Alignment.Bottom,
            startContent = {
                Box(modifier = Modifier.height(40.dp)) {
                    Text(
                        text = "Start",
                        style = SenseMaterialTheme.typography.header.h3,
                    )
                }
            },
            endContent = {
                Box(modifier = Modifier.height(80.dp)) {
                    Text(
                        text = "End",
                        style = SenseMaterialTheme.typography.header.h3,
                    )
                }
            },
        )
    }
}
