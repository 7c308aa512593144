/*
 * Places the secondary button full width directly under the primary button, with its visibility
 * derived from its label text.
 */
package com.brasarix.connecteddevices.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the secondary button, placed below the primary button.
 */
private class SecondaryButtonConstraints(
    private val primaryButtonRef: ConstrainedLayoutReference,
    private val secondaryButtonText: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // No margins, so it sits flush under the primary button even when that button is gone.
            top.linkTo(primaryButtonRef.bottom)
            visibility = secondaryButtonText.getVisibility()
        }
    }
}
