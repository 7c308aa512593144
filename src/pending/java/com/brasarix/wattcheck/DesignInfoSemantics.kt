package com.brasarix.wattcheck

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics of the inlined ConstraintLayout, exposing the measurer as design info provider
 */
internal class DesignInfoSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Attaches the measurer as design info provider, letting tooling query the resolved
     * constraints through semantics.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) {
            setDesignInfoProvider(measurer)
        }
    }
}
