/*
 * Lays out TurnedOnLightComponent in a ConstraintLayout scope, tied to the parent's bottom and end
 * edges with -6 dp and -15 dp margins. Writing contentTracker marks the content as recomposed, and
 * the helpers hash is read before reset and checked afterwards to decide whether to notify.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
internal fun ConstraintLayoutHelpersContent(
  contentTracker: MutableState<Unit>,
  scope: ConstraintLayoutScope,
  onHelpersChanged: () -> Unit
) {
  contentTracker.value = Unit
  val previousHash = scope.helpersHashCode
  scope.reset()
  val ref = scope.createRef()
  TurnedOnLightComponent(
      modifier = with(scope) {
        Modifier.constrainAs(ref) {
          bottom.linkTo(parent.bottom, (-6.0).dp)
          end.linkTo(parent.end, (-15.0).dp)
        }
      },
  )
  // onHelpersChanged is scheduled only when the hash differs, and it runs only after this
  // composition is applied.
  if (scope.helpersHashCode != previousHash) {
    SideEffect(onHelpersChanged)
  }
}
