/*
 * Adapts a selection-aware content lambda to the AnimatedVisibilityScope receiver form.
 */
package com.brasarix.theme.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

internal class SenseSelectableWellExpandedContent(
  private val expandedContent: @Composable (Transition<Boolean>) -> Unit,
  private val selectedTransition: Transition<Boolean>
) : (@Composable AnimatedVisibilityScope.() -> Unit) {
  /**
   * The AnimatedVisibilityScope receiver is ignored; the content only gets the selection
   * transition.
   */
  @Composable override fun invoke(p1: AnimatedVisibilityScope) =
    expandedContent(selectedTransition)
}
