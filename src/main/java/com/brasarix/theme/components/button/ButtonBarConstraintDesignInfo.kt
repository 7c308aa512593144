/*
 * Supplies the ConstraintLayout Measurer as a semantics property, so anything reading
 * designInfoProvider from this node's semantics gets the measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class ButtonBarConstraintDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        properties: SemanticsPropertyReceiver
    ) {
        properties.designInfoProvider = measurer
    }
}
