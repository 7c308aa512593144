package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.brasarix.androidclient.ui.controls.compose.AnimatedCrossfade
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.IconButtonMinSize
import com.brasarix.theme.legacy.compose.FontScalePreviewParameterProvider
import com.brasarix.theme.legacy.compose.ProvideFontScalePreviewParameterWithDensity
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.theme.util.senseCardShadow

/**
 * Draws a tappable rounded card with an uppercase title, then either a progress spinner or the
 * subtitle and caller content, plus an arrow button in the top end corner. The card body and the
 * arrow button both call the same onClick.
 */
@Composable
fun DashboardCardV2(
    title: String,
    subtitle: String?,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The one shape is shared by the shadow, the clip and the background, so all three follow the
    // same 20 dp corners.
    val shape = RoundedCornerShape(20.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .senseCardShadow(shape)
            .clip(shape)
            .background(
                SenseMaterialTheme.semanticColors.background.groupedContainerBackground
            )
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // No bottom padding: the card content reaches the bottom edge
        Column(
            modifier = Modifier.padding(start = dashboardCardPadding, top = dashboardCardPadding, end = dashboardCardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title stays visible while loading. If IconButtonMinSize were 48 dp, its end
            // padding would be 48 − 16 = 32 dp, which adds to the column's 16 dp to clear 48 dp.
            Text(
                text = title.uppercase(),
                style = SenseMaterialTheme.typography.header.overline,
                // Keeps the title clear of the icon button in the top end corner
                modifier = Modifier.padding(end = IconButtonMinSize - dashboardCardPadding)
            )
            // The spinner is passed as content1 with isLoading as its visibility flag, and the
            // trailing block holds the subtitle and caller content.
            AnimatedCrossfade(
                content1Visible = isLoading,
                content1 = {
                    CircularProgressIndicator(modifier = Modifier.padding(top = 12.dp))
                },
            ) {
                Column(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This check repeats isLoading, so the subtitle is left out even if this block
                    // is still composed while the spinner shows. A null subtitle drops only the
                    // text; the spacer and content still render.
                    if (!isLoading && subtitle != null) {
                        Text(
                            text = subtitle,
                            style = SenseMaterialTheme.typography.header.h3,
                        )
                    }
                    // The 20 dp gap stays even without a subtitle, so content then starts 12 + 20
                    // = 32 dp below the title.
                    Spacer(modifier = Modifier.height(20.dp))
                    content()
                }
            }
        }
        // The button is aligned inside the Box rather than the Column, so it overlays the top end
        // corner outside the column's padding.
        IconButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

/**
 * This inset is used for the column's start, top and end edges, and it is subtracted from
 * IconButtonMinSize for the title's end padding.
 */
val dashboardCardPadding = 16.dp

/**
 * The preview renders at 320 dp wide, once for each fontScale the provider supplies.
 */
@Preview(
    "DashboardCardV2",
    widthDp = 320,
)
@Composable
private fun DashboardCardV2_Preview(
    @PreviewParameter(FontScalePreviewParameterProvider::class)
    fontScale: Float,
) {
    ProvideFontScalePreviewParameterWithDensity(fontScale) {
        DashboardCardV2(
            title = "Title",
            subtitle = "Subtitle",
            isLoading = false,
            onClick = {},
        ) {
            Text(text = "Content")
        }
    }
}
