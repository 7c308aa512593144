/*
 * Places the primary button full width beneath the examples text, with its visibility derived from
 * the button's label text.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the primary button, placed below the examples text.
 */
private class ExamplesPrimaryButtonConstraints(
    private val examplesRef: ConstrainedLayoutReference,
    private val primaryButtonText: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Margin and gone margin are both 37dp, keeping the same gap when the examples text is
            // gone.
            top.linkTo(examplesRef.bottom, 37.dp, 37.dp)
            visibility = primaryButtonText.getVisibility()
        }
    }
}
