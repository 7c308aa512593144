/*
 * Sets the Measurer as the node's designInfoProvider semantics property, so readers of that
 * semantics node can reach the layout's measurer.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConnectedDeviceDetailDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
