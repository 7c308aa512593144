package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Accessory Navigation Save Button.
 */
internal object SenseNavBarSaveButton {
    @Composable
    operator fun invoke() {
        // Uses SenseNavBarActionButton because SenseNavBarTitled places it in the action
        // slot.
        SenseNavBarActionButton(
            "Save",
            { },
        )
    }
}
