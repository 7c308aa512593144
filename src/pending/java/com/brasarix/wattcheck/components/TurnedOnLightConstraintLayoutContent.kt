/*
 * Composes TurnedOnLightComponent in a ConstraintLayout scope and, after each applied composition,
 * captures the scope's constraints as a RawConstraintSet. The first capture seeds both start and
 * end. Later captures go to the channel instead, so start and end are written here only while one
 * of them is still null.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

@Composable
internal fun TurnedOnLightConstraintLayoutContent(
  contentTracker: MutableState<Unit>,
  compositionSource: Ref<CompositionSource>,
  scope: ConstraintLayoutScope,
  start: MutableState<RawConstraintSet?>,
  end: MutableState<RawConstraintSet?>,
  channel: Channel<RawConstraintSet>
) {
  contentTracker.value = Unit
  // Only an Unknown source is replaced, so a source that was already set is kept.
  if (compositionSource.value == CompositionSource.Unknown) {
    compositionSource.value = CompositionSource.Content
  }
  scope.reset()
  val ref = scope.createRef()
  TurnedOnLightComponent(
      modifier = with(scope) {
        Modifier.constrainAs(ref) {
          bottom.linkTo(parent.bottom, (-6.0).dp)
          // `this` refers to the constrain scope, not the `end` parameter
          this.end.linkTo(parent.end, (-15.0).dp)
        }
      },
  )
  SideEffect {
    val newSet = RawConstraintSet(scope.containerObject.clone())
    // If either is null, both get the same new set, so on the first pass start and end hold one
    // identical object.
    if (start.value == null || end.value == null) {
      start.value = newSet
      end.value = start.value
    } else {
      channel.trySend(newSet)
    }
  }
}
