/*
 * Draws the device settings screen: a scaffold with a back-action nav bar over a scrollable column
 * holding two tappable rows, one to report a problem and one to delete the device. The composable
 * keeps no state of its own beyond the scroll position. Every user action is passed out through
 * the three callbacks, so the caller decides what closing, reporting and deleting do. A preview
 * renders the screen inside the theme's preview defaults with empty callbacks.
 */
package com.brasarix.devices.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brasarix.theme.LocalSenseSemanticColors
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.util.SenseGridSize
import com.brasarix.strings.R

/**
 * Stateless entry point; callers own navigation and deletion, and the optional modifier is applied
 * only to the outer scaffold.
 */
@Composable
fun DeviceDetailSettingsProgressive(
    onCloseClick: () -> Unit,
    onReportAProblemClick: () -> Unit,
    onDeleteDeviceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Built once and shared by both rows, so the rows use the grouped-container colour and stand
    // out against the grouped background that the scaffold sets below.
    val colors = ListItemDefaults.colors(
        containerColor = LocalSenseSemanticColors.current.background.groupedContainerBackground,
    )
    // The nav bar's BACK action calls onCloseClick, and the title comes from a string resource,
    // while the row labels below are literal text.
    SenseScaffold(
        modifier = modifier,
        topBar = {
            SenseNavBarM3(
                action = SenseNavBarAction.BACK,
                onActionClicked = onCloseClick,
                title = stringResource(id = R.string.device_settings),
            )
        },
        containerColor = LocalSenseSemanticColors.current.background.groupedBackground,
        senseGridSize = SenseGridSize.SenseGrid0,
    ) {
        // The rows scroll when the screen is too short, and remembering the scroll state keeps the
        // position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes before clickable in the chain, so the 16dp top gap sits outside the
            // tap target. The arrow icon has a null content description, so screen readers
            // announce only the headline.
            ListItem(
                headlineContent = {
                    Text(text = "Report a problem")
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(
                        role = Role.Button,
                        onClick = onReportAProblemClick,
                    ),
                trailingContent = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.symbol_arrow_right_24),
                        contentDescription = null,
                    )
                },
                colors = colors,
            )
            // This row has no trailing arrow, and its larger 24dp gap sets it apart from the
            // report row. As above, the gap cannot be tapped.
            ListItem(
                headlineContent = {
                    Text(text = "Delete device")
                },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clickable(
                        role = Role.Button,
                        onClick = onDeleteDeviceClick,
                    ),
                colors = colors,
            )
        }
    }
}

/**
 * Renders the screen in both light and dark themes. The callbacks do nothing, so the preview shows
 * layout only.
 */
@PreviewLightDark
@Composable
private fun DeviceDetailSettingsProgressive_Preview() {
    SenseMaterialThemePreviewDefaults {
        DeviceDetailSettingsProgressive(
            onCloseClick = {},
            onReportAProblemClick = {},
            onDeleteDeviceClick = {},
        )
    }
}
