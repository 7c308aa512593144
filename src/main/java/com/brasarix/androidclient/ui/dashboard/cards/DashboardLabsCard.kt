/*
 * Provides two placeholder Labs cards for the dashboard, a half-width mini card and a full-width
 * DashboardCard, each showing fixed "coming soon" text and accepting a click callback. Previews
 * render each variant inside SenseThemePreviewDefaults.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.controls.compose.SenseDashboardMiniCards
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun DashboardHalfLabsCard(
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit = {}
) {
    // The IconButton has a no-op onClick and enabled set to false, so its disabled colors are the
    // ones drawn: the theme's action color behind white content, framed by a white border.
    SenseDashboardMiniCards(
        modifier = modifier,
        title = stringResource(com.brasarix.strings.R.string.labs),
        subtitle = stringResource(com.brasarix.strings.R.string.labs_desc_half_width),
        onCardClick = onCardClick,
        body = {
            IconButton(onClick = {},
                enabled = false,
                colors = IconButtonDefaults.outlinedIconButtonColors(
                    disabledContainerColor = SenseTheme.colors.groupedContainerActionColor,
                    disabledContentColor = Color.White,
                ),
                modifier = Modifier.fillMaxSize().padding(4.dp).border(1.dp, Color.White)) {
                Text("COMING")
                Text("SOON")
            }
        }
    )
}

@Composable
fun DashboardFullLabsCard(
    onCardClick: () -> Unit = {}
) {
    // isLoading is always false and the content is static text. The same labs string serves as
    // both the title and the icon's content description.
    DashboardCard(
        isLoading = false,
        title = stringResource(com.brasarix.strings.R.string.labs),
        titleIcon = com.brasarix.drawables.R.drawable.icons_other_labs,
        titleIconContentDescription = stringResource(com.brasarix.strings.R.string.labs),
        contentSpacer = 7.dp,
        onClick = onCardClick,
        content = {
            Text("COMING SOON")
        }
    )
}

/**
 * Both previews use the cards' default empty click handlers.
 */
@Preview(name = "Half")
@Composable
private fun DashboardHalfLabsCard_Preview() {
    SenseThemePreviewDefaults {
        DashboardHalfLabsCard()
    }
}

@Preview(name = "Full")
@Composable
private fun DashboardFullLabsCard_Preview() {
    SenseThemePreviewDefaults {
        DashboardFullLabsCard()
    }
}
