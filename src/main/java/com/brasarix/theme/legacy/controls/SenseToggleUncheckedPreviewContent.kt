/*
 * Renders SenseToggle unchecked; the no-op callback means the toggle stays unchecked when changed.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object SenseToggleUncheckedPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SenseToggle(false, SenseToggleUncheckedPreviewChange)
    }
}
