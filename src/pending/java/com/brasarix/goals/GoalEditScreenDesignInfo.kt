/*
 * Sets the layout's semantics designInfoProvider to the given Measurer whenever this semantics
 * block runs.
 */
package com.brasarix.goals

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class GoalEditScreenDesignInfo(
  private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
