/*
 * Stacks six SenseNavBarM3 variants in a top-aligned, start-aligned column, with a 64 dp spacer
 * between each pair. The variants are back, cancel, back with three menu items, back with a text
 * item, back with an icon item, and NONE. Each callback is a named package-level value rather than
 * an inline lambda. The ones defined here are empty, so taps have no effect.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R

@Composable
fun SenseNavBarM3Samples() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SenseNavBarM3(action = SenseNavBarAction.BACK, onActionClick = NavBarBack, actionText = "NavBar Back")

        Spacer(modifier = Modifier.height(64.dp))

        SenseNavBarM3(action = SenseNavBarAction.CANCEL, onActionClick = NavBarCancel, actionText = "NavBar Cancel")

        Spacer(modifier = Modifier.height(64.dp))

        // Three SenseMenuItem entries, each with its own click value, sit beside a back action.
        SenseNavBarM3(
            action = SenseNavBarAction.BACK,
            onActionClick = NavBarWithMenuBack,
            actionText = "NavBar with Menu",
            menuItems = listOf(
                SenseMenuItem("Menu 1", onClick = NavBarMenu1Click),
                SenseMenuItem("Menu 2", onClick = NavBarMenu2Click),
                SenseMenuItem("Menu 3", onClick = NavBarMenu3Click)
            )
        )

        Spacer(modifier = Modifier.height(64.dp))

        // A single menu item with only a label and click action, with no drawable argument.
        SenseNavBarM3(
            action = SenseNavBarAction.BACK,
            onActionClick = NavBarTextButtonBack,
            actionText = "NavBar with Text Button",
            menuItems = listOf(
                SenseMenuItem("Button", onClick = NavBarTextButtonClick)
            )
        )

        Spacer(modifier = Modifier.height(64.dp))

        // Same single-item layout, but passing a drawable resource from the drawables R as the
        // icon.
        SenseNavBarM3(
            action = SenseNavBarAction.BACK,
            onActionClick = NavBarIconButtonBack,
            actionText = "NavBar with Icon Button",
            menuItems = listOf(
                SenseMenuItem("Button", R.drawable.icons_device_settings, onClick = NavBarIconButtonClick)
            )
        )

        Spacer(modifier = Modifier.height(64.dp))

        // Passes NONE with an empty actionText; a click value is still supplied for onActionClick.
        SenseNavBarM3(
            action = SenseNavBarAction.NONE,
            onActionClick = NavBarNoneBack,
            actionText = ""
        )
    }
}
