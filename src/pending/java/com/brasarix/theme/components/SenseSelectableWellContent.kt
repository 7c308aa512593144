/*
 * Builds a ConstraintLayout body from a heading, an optional description and a column that holds
 * the selected indicator, each tied to a reference from one createRefs call. On every pass that is
 * not skipped it resets the scope, rebuilds the references and constraints, and compares the
 * scope's helper hash with its value from before the reset.
 */
package com.brasarix.theme.components

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

private class SenseSelectableWellContent(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val heading: String,
  private val headingStyle: TextStyle,
  private val description: String?,
  private val descriptionStyle: TextStyle,
  private val selectedIndicator: @Composable (Transition<*>) -> Unit,
  private val transition: Transition<*>,
  private val dirty: Int,
  private val changed: Int,
) : @Composable (Composer, Int) -> Unit {
  @Composable
  override operator fun invoke(composer: Composer, flags: Int) {
    // The body runs unless the flags masked by 0b1011 equal 0b0010 and the composer allows
    // skipping; for example, 0b0110 masks to 0b0010, so that case skips.
    if (flags and 0b1011 != 0b0010 || !composer.skipping) {
      contentTracker.value = Unit
      // This is read before reset() so the check at the end can detect helper changes made during
      // this pass.
      val helpersHashCode = scope.helpersHashCode
      scope.reset()
      val with = scope
      val createRefs = with.createRefs()
      val headingRef = createRefs.component1()
      val descriptionRef = createRefs.component2()
      val indicatorRef = createRefs.component3()
      Text(
        text = heading,
        modifier =
          with.constrainAs(
            Modifier,
            headingRef,
            remember(indicatorRef) { constrainHeading(indicatorRef) },
          ),
        style = headingStyle,
      )
      // When the description is null, descriptionRef is created but nothing is constrained to it.
      if (description != null) {
        Text(
          text = description,
          modifier =
            with.constrainAs(
              Modifier,
              descriptionRef,
              remember(headingRef, indicatorRef) { constrainDescription(headingRef, indicatorRef) },
            ),
          style = descriptionStyle,
        )
      }
      Column(
        modifier = with.constrainAs(Modifier, indicatorRef, constrainIndicator),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        selectedIndicator(transition)
      }
      if (with.helpersHashCode != helpersHashCode) {
        // SideEffect delays the callback until the composition is applied, so it never runs
        // partway through composing.
        SideEffect(onHelpersChanged)
      }
    } else {
      // Inputs unchanged; nothing to recompose.
      composer.skipToGroupEnd()
    }
  }
}
