/*
 * A composable that calls ButtonBar with only a primary action, whose handler does nothing, and
 * leaves every other argument at its default.
 */
package com.brasarix.theme.components.button

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@Composable
@ExperimentalMaterial3Api
internal fun ButtonBarLambda9() {
    ButtonBar(
        onPrimaryAction = DefaultStyleSampleBarPrimaryClick,
        primaryActionText = "Primary Action"
    )
}
