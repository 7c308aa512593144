package com.brasarix.wattcheck

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Subheader constraints (align to the horizontal center and constrained to bottom of the
 * header text with margin)
 */
internal class SubheaderConstraints(
    private val header: ConstrainedLayoutReference,
    private val subheaderTopMargin: Dp
) : (ConstrainScope) -> Unit {
    /**
     * Chained to the header's bottom, so the subheader moves with the header's animated margin
     * plus its own margin.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom, margin = subheaderTopMargin)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
