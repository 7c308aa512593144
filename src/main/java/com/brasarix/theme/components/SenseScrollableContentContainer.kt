package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.util.defaultMinWidth

/**
 * A container that displays a scrollable list (vertical) of items in each row with gradient
 * overlays at the top and bottom to indicate scrollability.
 *
 * @param elements the list of items to display
 * @param modifier the modifier to apply to the container
 * @param shape the shape of the container
 * @param backgroundColor the background color of the container
 * @param gradientHeight the height of the gradient overlays at the top and bottom
 * @param contentPadding the padding of the content. Usually equal to [gradientHeight]
 * @param horizontalArrangement the horizontal arrangement of the items in each row
 * @param verticalArrangement the vertical arrangement of the rows
 * @param maxItemsInEachRow the maximum number of items in each row
 * @param borderWidth the width of the border
 * @param borderColor the color of the border
 * @param elementContent the content of each item
 */
@Composable
fun <T> SenseScrollableContentContainer(
    elements: Collection<T>,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(size = 20.dp),
    backgroundColor: Color = SenseMaterialTheme.semanticColors.survey.deviceTagContainerBackground,
    gradientHeight: Dp = 16.dp,
    contentPadding: Dp = gradientHeight,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    borderWidth: Dp = 1.dp,
    borderColor: Color = Color.Transparent,
    elementContent: @Composable (T) -> Unit,
) {
    // Order matters: clip comes before background so the fill follows the shape, and the border is
    // drawn last with the same shape. The width is the content's max intrinsic width, so rows stay
    // unwrapped up to maxItemsInEachRow unless the caller's modifier caps it. defaultMinWidth
    // keeps a narrow or empty list from shrinking below that width. The two gradient boxes below
    // come after the FlowRow, so they paint over it and show even when nothing scrolls.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = defaultMinWidth)
            .width(IntrinsicSize.Max)
            .clip(shape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, shape),
        contentAlignment = Alignment.TopStart
    ) {
        // The actual content, scrollable vertically
        FlowRow(
            modifier = Modifier
                .verticalScroll(rememberScrollState()) // Enable vertical scrolling
                .padding(contentPadding), // Add padding around the content
            horizontalArrangement = horizontalArrangement, // Arrangement for items in a row
            verticalArrangement = verticalArrangement, // Arrangement for rows of items
            maxItemsInEachRow = maxItemsInEachRow, // Maximum number of items to show in each row
        ) {
            // Elements are shown in the collection's iteration order, with no keys. An empty
            // collection still yields the padded, bordered box with both fades. Because
            // contentPadding defaults to gradientHeight, the first and last rows sit clear of the
            // fades at rest. A smaller padding leaves them partly covered.
            elements.forEach { element ->
                elementContent(element)
            }
        }

        // Top gradient overlay
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(gradientHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(backgroundColor, Color.Transparent)
                    )
                )
        )

        // Bottom gradient overlay
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(gradientHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, backgroundColor)
                    )
                )
        )
    }
}

@Preview(showBackground = false, showSystemUi = false)
@Composable
private fun SenseScrollableContentContainer_Preview() =
    SenseMaterialThemePreviewDefaults {
        // The border color defaults to transparent, so the preview passes an outline color to make
        // the border visible.
        SenseScrollableContentContainer(
            elements = listOf(1, 2, 3, 4),
            borderColor = SenseMaterialTheme.semanticColors.separator.primarySeparator
        ) {
            Text(text = "Health sensors $it")
        }
    }
