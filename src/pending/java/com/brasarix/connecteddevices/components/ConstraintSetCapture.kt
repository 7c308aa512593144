package com.brasarix.connecteddevices.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures the current constraints of [scope] as a [RawConstraintSet].
 */
private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The container is cloned so this snapshot is kept apart from later edits to the scope.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // This sends only when both are set. trySend never suspends, and its result is ignored.
        if (start.value != null && end.value != null) {
            // Both sets are already known: send the new one to the channel.
            channel.trySend(rawConstraintSet)
        } else {
            // First capture: use it as both start and end.
            start.value = rawConstraintSet
            // Start and end now hold the same instance.
            end.value = start.value
        }
    }
}
