/*
 * Holds one preview lambda that draws AlwaysOnStats from a fixed AlwaysOnStatsState sample.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable

object ComposableSingletonsAlwaysOnStatsKt {
    internal val sampleStatsPreview: @Composable () -> Unit = {
        AlwaysOnStats(alwaysOnStatsState = AlwaysOnStatsState(400, 26.3, 1.0))
    }
}
