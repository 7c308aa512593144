package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Accessory Navigation Cancel Button.
 */
internal object SenseNavBarCancelButton {
    @Composable
    operator fun invoke() {
        // Uses SenseNavBarNavButton because SenseNavBarTitled places it in the navigation
        // slot.
        SenseNavBarNavButton(
            "Cancel",
            { },
        )
    }
}
