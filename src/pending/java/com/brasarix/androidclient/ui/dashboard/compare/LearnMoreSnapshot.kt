/*
 * Copies the learn-more scope's constraints into a RawConstraintSet after composition and delivers
 * it through the shared states or the channel.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class LearnMoreSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val constraintSet =
            RawConstraintSet(scope.containerObject.clone())
        // Until both start and end hold a set, the same snapshot fills both. After that, each new
        // set goes to the channel for the owner to consume.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // Cannot suspend in Snapshot lambda
            channel.trySend(constraintSet)
        }

    }

}
