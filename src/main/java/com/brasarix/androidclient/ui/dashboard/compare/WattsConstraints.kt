/*
 * Constrain block for the title text, pinned to the parent's top and start, ending at the watts
 * reference, with visibility derived from state.title.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WattsConstraints(
    private val watts: ConstrainedLayoutReference,
    private val state: CompareViewModel.CompareItemState
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(watts.start)
            // The width stretches between the two links, so the watts text bounds the title.
            width = Dimension.fillToConstraints
            visibility = state.title.getVisibility()
        }
    }
}
