/*
 * Sets the given Measurer as the design-info provider on each semantics receiver it is applied to;
 * the file-level suppression allows access to ConstraintLayout members not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class SenseSelectableWellSemantics(private val measurer: Measurer) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(properties: SemanticsPropertyReceiver) {
    properties.designInfoProvider = measurer
  }
}
