/*
 * Draws the Material vertical three-dot icon with "Menu" as its accessibility description, for use
 * as composable slot content.
 */
package com.brasarix.theme.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val SenseNavBarMenuIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "Menu",
    )
}
