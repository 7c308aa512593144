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
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(header.bottom, margin = subheaderTopMargin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
