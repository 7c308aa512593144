/*
 * Builds a Material 3 top app bar styled with the Sense theme's semantic colors and typography.
 * SenseNavBarM3 places a leading back or close button chosen by a SenseNavBarAction and fills the
 * trailing actions slot from a list of menu items. One item is drawn inline, and two or more
 * collapse into an overflow dropdown. Bar colors come from senseNavBarM3Colors unless the caller
 * passes its own. The dropdown keeps its own remembered open/closed state.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseTextButtonM3

/**
 * Only the container, navigation-icon and action-icon colors are set here; every other color slot
 * keeps the medium top app bar defaults.
 */
@Composable
fun senseNavBarM3Colors(
    containerColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    navigationIconColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    actionIconColor: Color = SenseMaterialTheme.semanticColors.text.primaryText
): TopAppBarColors = TopAppBarDefaults.mediumTopAppBarColors(
    containerColor = containerColor,
    navigationIconContentColor = navigationIconColor,
    actionIconContentColor = actionIconColor
)

@Composable
fun SenseNavBarM3(
    action: SenseNavBarAction,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    colors: TopAppBarColors = senseNavBarM3Colors(),
    titleStyle: TextStyle = SenseMaterialTheme.typography.body.body,
    menuItems: List<SenseMenuItem> = emptyList()
) {
    TopAppBar(
        title = { Text(text = title, style = titleStyle) },
        modifier = modifier,
        navigationIcon = { SenseNavBarButton(action, onActionClicked) },
        actions = {
            // A single item is shown directly; several go into an overflow menu.
            val size = menuItems.size
            when {
                size == 1 -> {
                    val item = menuItems[0]
                    // When an icon resource is present, only the icon is drawn and the item's name
                    // is not shown.
                    if (item.iconResId != null) {
                        IconButton(onClick = item.onClick) {
                            Icon(
                                painter = painterResource(id = item.iconResId),
                                contentDescription = null
                            )
                        }
                    } else {
                        SenseTextButtonM3(onClick = { item.onClick() }) {
                            Text(text = item.name)
                        }
                    }
                }

                // An empty list matches neither branch, so the actions slot stays empty.
                size > 1 -> {
                    SenseNavBarDropdownMenu(menuItems)
                }
            }
        },
        colors = colors,
    )
}

@Composable
fun SenseNavBarButton(
    action: SenseNavBarAction,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // For NONE nothing is emitted, so the title starts at the bar's leading edge and
    // onActionClicked can never fire.
    when (action) {
        SenseNavBarAction.BACK -> IconButton(
            onClick = onActionClicked,
            modifier = modifier
        ) {
            // The explicit tint overrides the navigation icon content color passed in through
            // colors, so that color has no effect on this icon.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "",
                tint = SenseMaterialTheme.semanticColors.button.backButton,
            )
        }
        SenseNavBarAction.CANCEL -> IconButton(
            onClick = onActionClicked,
            modifier = modifier
        ) {
            // Uses the same backButton tint as BACK, so the close icon also ignores the navigation
            // icon color from colors.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                tint = SenseMaterialTheme.semanticColors.button.backButton,
            )
        }
        SenseNavBarAction.NONE -> Unit
    }
}

@Composable
fun SenseNavBarDropdownMenu(menuItems: List<SenseMenuItem>) {
    // The state is tied to this call's place in the composition, so the menu reopens closed if it
    // leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    IconButton(onClick = { expanded = true }) {
        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier.width(IntrinsicSize.Min)
    ) {
        // Each row shows only the item's name, since iconResId is not used here. The menu closes
        // before the item's callback runs, so a callback that opens other UI starts with the menu
        // already dismissed.
        menuItems.forEach { item ->
            DropdownMenuItem(
                text = { Text(text = item.name) },
                onClick = {
                    expanded = false
                    item.onClick()
                }
            )
        }
    }
}

@Preview
@Composable
private fun SenseNavBarM3_Preview() {
    // No menu items are passed, so the preview shows only the back button and the title.
    SenseMaterialThemePreviewDefaults {
        SenseNavBarM3(
            action = SenseNavBarAction.BACK,
            onActionClicked = {},
            title = "Title"
        )
    }
}
