/*
 * Draws a back icon button for the nav bar whose click handler does nothing.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

/**
 * Accessory Navigation back Button.
 */
internal object SenseNavBarBackButton {
    @Composable
    operator fun invoke() {
        SenseNavBarBackIconButton(
            onClick = { },
        )
    }
}
