/*
 * Semantics block that sets the receiver's designInfoProvider to the given ConstraintLayout
 * Measurer, making that measurer's design information reachable through this node's semantics.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CompareScreenDesignInfo(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
