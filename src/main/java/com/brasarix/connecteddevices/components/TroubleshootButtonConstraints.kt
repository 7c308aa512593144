/*
 * Places the troubleshoot button full width directly under the secondary button, shown only when
 * the flag is set and otherwise gone.
 */
package com.brasarix.connecteddevices.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Constraints for the troubleshoot button, placed below the secondary button.
 */
private class TroubleshootButtonConstraints(
    private val secondaryButtonRef: ConstrainedLayoutReference,
    private val showTroubleshootButton: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // No margins are given, so the button sits flush below the secondary button.
            top.linkTo(secondaryButtonRef.bottom)
            // Gone, so it takes no space when hidden.
            visibility = if (showTroubleshootButton) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
    }
}
