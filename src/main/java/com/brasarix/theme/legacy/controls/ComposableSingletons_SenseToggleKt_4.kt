package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletons_SenseToggleKt_4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Held off, and the no-op callback keeps it there.
        SenseToggle(false, ComposableSingletons_SenseToggleKt_4_1)
    }
}
