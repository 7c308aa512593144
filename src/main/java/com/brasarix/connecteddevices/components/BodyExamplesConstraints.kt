/*
 * Places the examples text full width under the body text, with its visibility derived from the
 * examples string.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the examples text, placed below the body text.
 */
private class BodyExamplesConstraints(
    private val bodyRef: ConstrainedLayoutReference,
    private val examples: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Margin and gone margin are both 37dp, so the gap holds even if the body text is
            // gone.
            top.linkTo(bodyRef.bottom, 37.dp, 37.dp)
            visibility = examples.getVisibility()
        }
    }
}
