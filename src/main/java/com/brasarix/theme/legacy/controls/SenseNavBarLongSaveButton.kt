/*
 * Renders an action-slot button with the fixed label "Savelongasd" and an empty click handler.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Accessory Navigation Save Button.
 */
internal object SenseNavBarLongSaveButton {
    @Composable
    operator fun invoke() {
        SenseNavBarActionButton(
            "Savelongasd",
            { },
        )
    }
}
