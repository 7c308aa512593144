/*
 * Composes the heading, the optional description and the indicator column inside a
 * ConstraintLayout scope, giving each one its constraint lambda. After each composition, a
 * SideEffect hands the resulting constraint set to the shared start and end states or the channel.
 * It also writes the content tracker that the measure policy reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// Content of the constraint layout: heading, optional description and the selection indicator.
internal class SenseSelectableWellConstraintContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
  private val heading: String,
  private val headingStyle: TextStyle,
  private val description: String?,
  private val descriptionStyle: TextStyle,
  private val selectedIndicator: @Composable (Transition<Boolean>) -> Unit,
  private val transition: Transition<Boolean>,
) : (@Composable () -> Unit) {

  @Composable override fun invoke() = run {
    // SenseSelectableWellMeasurePolicy reads this state before measuring, which ties measuring to
    // this content.
    contentTracker.value = Unit
    // The source is only moved from Unknown to Content; any other value set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Clears the references and constraints from the previous composition, so createRefs hands out
    // references in the same order each time.
    scope.reset()
    val createRefs: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()
    // component1 is the heading, component2 the description and component3 the indicator column.
    val component1: ConstrainedLayoutReference = createRefs.component1()
    val component2: ConstrainedLayoutReference = createRefs.component2()
    val component3: ConstrainedLayoutReference = createRefs.component3()

    Text(
      text = heading,
      modifier = with(scope) {
        // Keyed on component3, so the constraint object is only rebuilt when that reference
        // changes.
        Modifier.constrainAs(
          component1, remember(component3) { SenseSelectableWellIndicatorConstraints(component3) }
        )
      },
      style = headingStyle
    )

    // When description is null, component2 is still created but nothing is constrained or composed
    // with it.
    description?.let { desc ->
      Text(
        text = desc,
        with(scope) {
          Modifier.constrainAs(
            component2,
            remember(component1, component3) {
              SenseSelectableWellDescriptionConstraints(component1, component3)
            }
          )
        },
        style = descriptionStyle
      )
    }

    // SenseSelectableWellRowConstraints pins this column to the parent's end, and the texts end 24
    // dp before its start.
    Column(
      modifier = with(scope) { Modifier.constrainAs(component3, SenseSelectableWellRowConstraints) },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) { selectedIndicator(transition) }

    // It is registered last, so the side effect sees every constrainAs call made above once
    // composition succeeds.
    SideEffect(SenseSelectableWellSideEffect(scope, start, end, channel))
  }
}
