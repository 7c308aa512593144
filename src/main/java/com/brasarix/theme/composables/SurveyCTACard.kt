/*
 * Renders a tappable call-to-action card with an orange silhouette in its bottom-right corner.
 * SurveyCTACard converts the silhouette dp constants to pixels, then lays out four children in a
 * ConstraintLayout: a full-size DrawSilhouette canvas, declared first so it paints behind the
 * rest, a title, a body line and a right chevron. A guideline 80dp from the end, the same width as
 * the silhouette's straight block, bounds the text on the right. The body text depends on
 * isPartiallyCompleted, and a click anywhere on the clipped card calls onClick.
 */
package com.brasarix.theme.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.sunburst
import com.brasarix.theme.color.white
import com.brasarix.theme.util.defaultMinWidth
import com.brasarix.theme.util.senseCardShadow

/**
 * The same shape goes to the shadow, the clip and the Card, so all three share the 20dp corners.
 */
private val cardShape = RoundedCornerShape(20.dp)

//Silhouette dimensions
private val silhouetteHeightDp = 94.dp
/**
 * 142dp minus the 80dp block leaves 62dp, which becomes the horizontal radius of the silhouette's
 * curved edge.
 */
private val silhouetteWidthDp = 142.dp
/**
 * Shared by the path's straight block and the text guideline, so changing it moves both together.
 */
private val silhouetteRectWidthDp = 80.dp

@Composable
fun SurveyCTACard(
    isPartiallyCompleted: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Path coordinates are in pixels, so the dp sizes are converted with the current density
    // before they reach the Canvas.
    val silhouetteHeight = with(LocalDensity.current) { silhouetteHeightDp.toPx() }
    val silhouetteRecWidth = with(LocalDensity.current) { silhouetteRectWidthDp.toPx() }
    val silhouetteWidth = with(LocalDensity.current) { silhouetteWidthDp.toPx() }

    // The shadow modifier comes before clip, and clickable after it, so the click ripple stays
    // inside the rounded corners.
    Card(
        modifier = modifier
            .senseCardShadow(shape = cardShape)
            .clip(cardShape)
            .clickable(onClick = onClick),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = sunburst,
            contentColor = white
        )
    ) {
        ConstraintLayout(
            modifier = Modifier.defaultMinSize(minWidth = defaultMinWidth)
        ) {
            val (
                silhouette,
                title,
                body,
                rightChevron
            ) = createRefs()
            // The title and body end here, keeping them clear of the 80dp orange block at the
            // right edge.
            val guidelineSilhouette = createGuidelineFromEnd(silhouetteRectWidthDp)

            DrawSilhouette(
                silhouetteHeight = silhouetteHeight,
                silhouetteWidth = silhouetteWidth,
                silhouetteRecWidth = silhouetteRecWidth,
                modifier = Modifier.constrainAs(silhouette) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Filling both constraints makes the canvas the card's full size, which
                    // DrawSilhouette needs to place its shape from the bottom-right corner.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )

            Text(
                text = stringResource(id = R.string.get_insights_faster),
                style = SenseMaterialTheme.typography.header.h3.copy(
                    color = white,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, margin = cardStartTopBottomPadding)
                    start.linkTo(parent.start, margin = cardStartTopBottomPadding)
                    end.linkTo(guidelineSilhouette)
                    width = Dimension.fillToConstraints
                }
            )
            // The text differs only in "more", chosen when isPartiallyCompleted is true.
            Text(
                text = stringResource(
                    id = if (isPartiallyCompleted)
                        R.string.just_answer_a_few_more_questions_about_your_home
                    else
                        R.string.just_answer_a_few_questions_about_your_home
                ),
                style = SenseMaterialTheme.typography.body.bodySmSemibold.copy(
                    color = white
                ),
                modifier = Modifier.constrainAs(body) {
                    top.linkTo(title.bottom, margin = titleBodyPadding)
                    start.linkTo(parent.start, margin = cardStartTopBottomPadding)
                    // Linking the body to the parent bottom with padding lets the text column, not
                    // the canvas, set the card's height.
                    bottom.linkTo(parent.bottom, margin = cardStartTopBottomPadding)
                    end.linkTo(guidelineSilhouette)

                    width = Dimension.fillToConstraints
                }
            )

            Icon(
                modifier = Modifier
                    .size(16.dp, 48.dp)
                    .constrainAs(rightChevron) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The 16dp-wide chevron sits 20 to 36dp from the end, inside the 80dp
                        // orange block, and is centred vertically.
                        end.linkTo(parent.end, margin = cardEndPadding)
                    },
                painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_navigation_right_caret),
                contentDescription = null
            )
        }
    }
}

@Composable
internal fun DrawSilhouette(
    silhouetteHeight: Float,
    silhouetteWidth: Float,
    silhouetteRecWidth: Float,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier){
        val height = size.height
        val width = size.width
        // The shape's top and left edges are measured back from the bottom-right corner. On a
        // 300×120px card at density 1, the top is at y=26 and the left at x=158.
        val heightShapeStart = height - silhouetteHeight
        val widthShapeStart = width - silhouetteWidth
        val path = Path().apply {
            moveTo(x = width, y = height)
            lineTo(x = width, y = heightShapeStart)
            lineTo(x = width - silhouetteRecWidth, y = heightShapeStart)
            // The oval spans x from width-142dp to width-18dp and y from height-94dp to
            // height+94dp, so its centre is (width-80dp, height) and its radii are 62dp by 94dp.
            // Sweeping from 270° by -90° traces the quarter from its top point down to its left
            // point (width-142dp, height). forceMoveTo starts a new contour there, which matches
            // the current point.
            arcTo(
                rect = Rect(
                    left = widthShapeStart,
                    top = heightShapeStart,
                    right = widthShapeStart + (silhouetteWidth - silhouetteRecWidth) * 2f,
                    bottom = heightShapeStart + silhouetteHeight * 2f
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -90f,
                forceMoveTo = true
            )
            // Returning to the bottom-right corner closes the curved part along the card's bottom
            // edge.
            lineTo(x = width, y = height)
        }
        // The fill covers both contours: the 80dp block and the quarter-ellipse to its left.
        drawPath(path = path, color = senseOrange)
    }
}

/**
 * Used on the start, top and bottom of the text. The end of the text is bounded by the guideline
 * instead.
 */
private val cardStartTopBottomPadding = 16.dp
private val cardEndPadding = 20.dp
private val titleBodyPadding = 12.dp

@Preview
@Composable
private fun SurveyCTACard_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Previews only the first-time text; the partially completed variant is not shown.
        SurveyCTACard(isPartiallyCompleted = false)
    }
}
