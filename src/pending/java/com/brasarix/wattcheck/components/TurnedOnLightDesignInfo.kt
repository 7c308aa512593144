/*
 * Acts as a semantics block: invoking it on a receiver sets that receiver's designInfoProvider to
 * the Measurer passed in at construction.
 */
package com.brasarix.wattcheck.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class TurnedOnLightDesignInfo(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver,
    Unit> {
  public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
