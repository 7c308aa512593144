/*
 * Semantics block that exposes the given Measurer as the node's designInfoProvider, so tooling
 * reading semantics can reach the constraint layout's design info.
 */
package com.brasarix.wattcheck.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class WattCheckErrorHeroDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
