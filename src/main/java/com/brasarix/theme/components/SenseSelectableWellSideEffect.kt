/*
 * Stores the constraint set built during the latest composition of the well's content. The first
 * set goes into the start and end states, and every later one goes to the channel. It runs as a
 * SideEffect, after composition has finished declaring constraints on the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// The first constraint set becomes both start and end; later ones are sent to the channel.
internal class SenseSelectableWellSideEffect(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>
) : () -> Unit {
  override fun invoke() {
    val container = scope.containerObject
    // It clones the container so the stored set stays fixed when the scope is reset and filled
    // again on the next composition.
    RawConstraintSet(container.clone()).apply {
      if (start.value != null && end.value != null) {
        // trySend does not suspend, so it can be called from this non-coroutine SideEffect body.
        channel.trySend(element = this)
      } else {
        start.value = this
        end.value = start.value
      }
    }
  }
}
