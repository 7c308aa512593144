package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletons_SenseToggleKt_3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Held on with a no-op callback, so taps change nothing.
        SenseToggle(true, ComposableSingletons_SenseToggleKt_3_1)
    }
}
