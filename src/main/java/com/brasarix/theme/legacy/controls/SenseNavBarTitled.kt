/*
 * Builds a titled nav bar preset with Cancel in the navigation slot and Save in the action slot.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

internal object SenseNavBarTitled {
    @Composable
    operator fun invoke() {
        SenseNavBar(
            title = "Nav Bar",
            navigation = { SenseNavBarCancelButton() },
            action = { SenseNavBarSaveButton() },
        )
    }
}
