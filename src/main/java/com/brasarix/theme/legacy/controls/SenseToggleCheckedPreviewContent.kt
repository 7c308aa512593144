/*
 * Renders SenseToggle fixed as checked, since its change callback never updates anything.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object SenseToggleCheckedPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SenseToggle(true, SenseToggleCheckedPreviewChange)
    }
}
