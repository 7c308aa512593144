/*
 * Renders a "Cancel" button through SenseNavBarNavButton for the navigation slot, with clicks
 * ignored.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Accessory Navigation Cancel Button.
 */
internal object SenseNavBarNavCancelButton {
    @Composable
    operator fun invoke() {
        SenseNavBarNavButton(
            "Cancel",
            { },
        )
    }
}
