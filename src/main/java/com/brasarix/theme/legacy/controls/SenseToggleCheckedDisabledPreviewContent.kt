/*
 * Renders a checked, disabled SenseToggle whose change callback discards every value it is given.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object SenseToggleCheckedDisabledPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SenseToggle(true, SenseToggleCheckedDisabledPreviewChange, enabled = false)
    }
}
