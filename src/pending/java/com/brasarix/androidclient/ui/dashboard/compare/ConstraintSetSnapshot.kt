/*
 * Copies the scope's constraints into a RawConstraintSet after each composition and hands it to
 * the owner.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val constraintSet =
            RawConstraintSet(scope.containerObject.clone())
        // While start or end is empty, both are seeded with the same set; once both are present,
        // new sets go to the channel instead.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // Cannot suspend in Snapshot lambda
            channel.trySend(constraintSet)
        }

    }

}
