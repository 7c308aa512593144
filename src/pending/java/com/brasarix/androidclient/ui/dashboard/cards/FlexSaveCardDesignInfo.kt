/*
 * A semantics block that registers the given Measurer as the node's design-info provider, so
 * design info about the constraints comes from that measurer.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class FlexSaveCardDesignInfo(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
