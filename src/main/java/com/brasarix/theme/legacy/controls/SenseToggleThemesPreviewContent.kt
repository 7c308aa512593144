/*
 * Satisfies the composable function type with an empty body; no SenseToggle is called.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

// Renders nothing.
@Suppress("ktlint")
internal object SenseToggleThemesPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
