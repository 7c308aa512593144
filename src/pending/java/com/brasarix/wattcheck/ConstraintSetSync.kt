package com.brasarix.wattcheck

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Do after each composition: the first constraint set becomes both start and end,
 * later ones are sent to the channel
 */
internal class ConstraintSetSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Clone so the snapshot stays as it is when later compositions rebuild the scope.
        val currentConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first run seeds both states with the same set, so nothing animates; later sets go to
        // the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends, which a non-suspending SideEffect needs.
            channel.trySend(currentConstraintSet)
        } else {
            start.value = currentConstraintSet
            end.value = start.value
        }
    }
}
