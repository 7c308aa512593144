/*
 * Snapshots the layout scope's container into a RawConstraintSet on each call and routes it either
 * into the start and end states or onto the channel.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class WattCheckErrorHeroSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val layoutSet = RawConstraintSet(scope.containerObject.clone())
        // The first capture seeds both states; later ones are handed to the channel.
        if (start.value == null || end.value == null) {
            start.value = layoutSet
            // Both states end up holding the same set; if only one was null, both are still
            // overwritten.
            end.value = start.value
        } else {
            channel.trySend(layoutSet)
        }
    }
}
