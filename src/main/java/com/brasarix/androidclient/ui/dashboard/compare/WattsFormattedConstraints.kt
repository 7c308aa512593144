/*
 * Constrain block for the formatted watts text: it is aligned to the title's top and bottom,
 * pinned to the parent's end, and its visibility comes from the formatted string.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WattsFormattedConstraints(
    private val title: ConstrainedLayoutReference,
    private val wattsFormatted: String?
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(title.bottom)
            top.linkTo(title.top)
            end.linkTo(parent.end)
            visibility = wattsFormatted.getVisibility()
        }
    }
}
