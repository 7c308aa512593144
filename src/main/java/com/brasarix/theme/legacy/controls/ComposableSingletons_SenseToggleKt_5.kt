package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletons_SenseToggleKt_5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Disabled and held on, with a callback that changes nothing.
        SenseToggle(true, ComposableSingletons_SenseToggleKt_5_1, enabled = false)
    }
}
