/*
 * Renders a "Done" button for the action slot with an empty click handler, as in sample row five.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Accessory Navigation Done Button.
 */
internal object SenseNavBarDoneButton {
    @Composable
    operator fun invoke() {
        SenseNavBarActionButton(
            "Done",
            { },
        )
    }
}
